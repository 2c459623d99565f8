/*
 * Hands back the fragment given at construction on each call; MenuGroupFragment uses it so that
 * MenuViewModelLazy takes that fragment's ViewModelStore as the owner store.
 */
package staff.table.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuFragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public final Fragment invoke(){
        Fragment fragment = this.fragment;
        return (Fragment) fragment;
    }

    public MenuFragmentSupplier(Fragment fragment){
        super(0);
        this.fragment=fragment;
    }

}
