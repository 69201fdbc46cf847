/*
 * Abstract base for the item_folder_image data binding. It holds the container, thumbnail and name
 * views passed up by the concrete subclass. Its static inflate methods delegate to the data
 * binding library, which inflates the layout and returns the binding for it.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFolderImageBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The shown subclass
   * passes 0.
   */
  public ItemFolderImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatImageView ivThumb, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivThumb = ivThumb;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFolderImageBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFolderImageBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_folder_image with the given root and attach flag. It returns
    // the binding found for that layout, typed here as the base class.
    return ViewDataBinding.<ItemFolderImageBindingBase>inflateInternal(inflater, R.layout.item_folder_image, root, attachToRoot, component);
  }
}
