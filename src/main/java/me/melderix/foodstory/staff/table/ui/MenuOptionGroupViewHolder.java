/*
 * Fills a menu option group header with the group name, a required marker and a maximum-choice
 * hint. The hint depends both on whether a maximum is set and on the device type stored on the
 * item, choosing among Android, iOS and no-limit strings.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseViewHolder;
import app.branch.OsType;
import app.res.StringIds;
import app.ui.OptionItem;
import app.ui.binding.DetailsPanelBinding;

public final class MenuOptionGroupViewHolder extends BaseViewHolder<OptionItem.OptionGroupItem> {
    public MenuOptionGroupViewHolder(final DetailsPanelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

    }
    private final DetailsPanelBinding binding;

    @Override
    public void bind(final OptionItem.OptionGroupItem groupItem, final int position) {
        binding.firstText.setText(groupItem != null ? groupItem.getName() : null);
        // GONE rather than INVISIBLE, so optional groups leave no gap where the required marker
        // would be.
        binding.thirdText.setVisibility((groupItem != null && groupItem.isRequire()) ? View.VISIBLE : View.GONE);
        // Checks run in order: a non-null max with ANDROID formats maxChoiceAndroid, a non-null
        // max with IOS formats maxChoiceIos, and everything else, including a null item, a null
        // max or another device type, uses noMaxChoice. For example, max 3 on ANDROID formats
        // maxChoiceAndroid with 3. The null test on groupItem comes first, so the calls after &&
        // never run on null.
        binding.secondText.setText((groupItem != null ? groupItem.getMaxChoice() : null) != null && groupItem.getDeviceType() == OsType.ANDROID ? getItemContext().getString(StringIds.maxChoiceAndroid, groupItem.getMaxChoice()) : (groupItem != null ? groupItem.getMaxChoice() : null) != null && groupItem.getDeviceType() == OsType.IOS ? getItemContext().getString(StringIds.maxChoiceIos, groupItem.getMaxChoice()) : getItemContext().getString(StringIds.noMaxChoice));
    }
    public static final MenuOptionGroupViewHolderFactory factory = new MenuOptionGroupViewHolderFactory();
    public static final class MenuOptionGroupViewHolderFactory {
        private MenuOptionGroupViewHolderFactory() {
        }
        /**
         * Inflates DetailsPanelBinding without attaching it, leaving attachment to RecyclerView.
         */
        public BaseViewHolder<OptionItem.OptionGroupItem> create(final ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
           DetailsPanelBinding binding = DetailsPanelBinding.inflate(inflater, parent, false);
            return new MenuOptionGroupViewHolder(binding);
        }
    }
}
