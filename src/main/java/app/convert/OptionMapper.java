/*
 * Builds an OrderOption from a selected menu option plus the option and group names supplied by
 * the caller, bundled in OptionParams. Id, group id, price and quantity come from the option, and
 * the two names come from the params.
 */
package app.convert;

import app.bill.OrderOption;
import app.bill3.SetOrderSelectedUseCase;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OptionMapper {
  @NotNull
  public static final OptionMapper INSTANCE;

  private OptionMapper() {
  }

  /**
   * Unlike OptionItemMapper, this applies no defaults: every value is passed straight to the
   * OrderOption constructor.
   */
  @NotNull
  public final OrderOption toOption(@NotNull OptionParams from) {
    Intrinsics.checkNotNullParameter(from, "from");
    SetOrderSelectedUseCase.MenuOptionParam option = from.getOption();
    return new OrderOption(option.getId(), option.getMenuOptionGroupId(), from.getOptionName(), from.getOptionGroupName(), option.getPrice(), option.getQuantity());
  }

  static {
    INSTANCE = new OptionMapper();
  }

  /**
   * Immutable holder for a selected menu option and its two display names. All three are
   * null-checked on construction and all take part in equality.
   */
  public static final class OptionParams {
    @NotNull
    private final SetOrderSelectedUseCase.MenuOptionParam option;
    @NotNull
    private final String optionName;
    @NotNull
    private final String optionGroupName;

    public OptionParams(@NotNull SetOrderSelectedUseCase.MenuOptionParam option, @NotNull String optionName, @NotNull String optionGroupName) {
      Intrinsics.checkNotNullParameter(option, "option");
      Intrinsics.checkNotNullParameter(optionName, "optionName");
      Intrinsics.checkNotNullParameter(optionGroupName, "optionGroupName");
      this.option = option;
      this.optionName = optionName;
      this.optionGroupName = optionGroupName;
    }

    @NotNull
    public final SetOrderSelectedUseCase.MenuOptionParam getOption() {
      return this.option;
    }

    @NotNull
    public final String getOptionName() {
      return this.optionName;
    }

    @NotNull
    public final String getOptionGroupName() {
      return this.optionGroupName;
    }

    @NotNull
    public String toString() {
      return "Params(option=" + this.option + ", optionName=" + this.optionName + ", optionGroupName=" + this.optionGroupName + ')';
    }

    public int hashCode() {
      // Combines the hashes with the multiplier 31 in the same order that equals compares the
      // fields.
      return ((this.option.hashCode() * 31 + this.optionName.hashCode()) * 31 + this.optionGroupName.hashCode());
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OptionParams)) {
         return false;
      } else {
         OptionParams params = (OptionParams)other;
         if (!Intrinsics.areEqual(this.option, params.option)) {
            return false;
         } else if (!Intrinsics.areEqual(this.optionName, params.optionName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.optionGroupName, params.optionGroupName);
         }
      }
   }
  }
}
