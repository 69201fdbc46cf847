/*
 * Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler generates for an
 * app (no data binding compiler runs in this build): maps each data-binding layout to its binding class.
 */
package androidx.databinding;

import ai.aianime.aiart.filter.R;

import android.view.View;

import app.binding.FolderPickBinding;
import app.binding.ItemFolderImageBinding;

class DataBinderMapperImpl {
    private DataBinderMapperImpl() {
    }

    static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_photo) {
            return new FolderPickBinding(component, view);
        } else if (layoutId == R.layout.item_folder_image) {
            return new ItemFolderImageBinding(component, view);
        }
        // An unknown layout throws in this stub, while the generated mapper returns null for it.
        throw new IllegalArgumentException("No data binding for layout " + view.getResources().getResourceName(layoutId));
    }
}
