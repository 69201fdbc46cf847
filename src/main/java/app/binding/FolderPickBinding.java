/*
 * Binds a layout with thirteen id-bearing views to typed fields by giving each id a fixed slot in
 * an array of fourteen view references, with slot 0 holding the root ConstraintLayout. The
 * constructors first collect views by that slot table, then pass the typed slots to the base
 * class, tag the root and mark everything dirty. No variables or observable fields are bound. The
 * dirty-flag cycle only records that a pass is pending, and executeBindings clears it without
 * touching any view.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FolderPickBinding extends FolderPickBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootConstraint;
    /**
     * Starts at -1, with all bits set. The constructor's invalidateAll call replaces it with 1,
     * and any nonzero value counts as pending.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slot numbers here must match the bindings indexes cast in the second constructor; for
        // example R.id.rv_folder is put at 13 and read back as bindings[13], a RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frAdBanner, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.bt_back, 3);
        sViewsWithIds.put(R.id.bt_pick_folder, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_pop, 6);
        sViewsWithIds.put(R.id.llNext, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
        sViewsWithIds.put(R.id.rv_media, 9);
        sViewsWithIds.put(R.id.view_empty, 10);
        sViewsWithIds.put(R.id.fr_ad, 11);
        sViewsWithIds.put(R.id.fr_folder, 12);
        sViewsWithIds.put(R.id.rv_folder, 13);
    }

    public FolderPickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is one past the highest slot, 13, so adding a view at slot 14 would require
        // raising this count to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FolderPickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[3], (LinearLayoutCompat) bindings[4], (FrameLayout) bindings[11], (FrameLayout) bindings[1], (FrameLayout) bindings[12], (AppCompatImageView) bindings[6], (LinearLayout) bindings[7], (RecyclerView) bindings[13], (RecyclerView) bindings[9], (ConstraintLayout) bindings[2], (TextView) bindings[8], (AppCompatTextView) bindings[5], (LinearLayoutCompat) bindings[10]);
        this.rootConstraint = (ConstraintLayout) bindings[0];
        this.rootConstraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled while storing nothing, so a caller setting a
        // variable never gets false back.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
