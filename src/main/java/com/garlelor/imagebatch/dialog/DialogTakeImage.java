/*
 * Bottom-sheet fragment offering three image sources: capture, pick an image, and a gallery
 * selector. onCreateView inflates the sheet and looks up the three required children one after
 * another. It builds the binding from them and attaches a click listener to each, told apart by
 * index 0, 1 or 2. The binding exists only between view creation and onDestroyView; listener is a
 * public field for the host to set.
 */
package com.garlelor.imagebatch.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.garlelor.imagebatch.R;
import com.garlelor.imagebatch.databinding.PictureFormSheetBinding;

import listener.TakeImageClickListener;
import listener.TakeImageListener;

public final class DialogTakeImage extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public PictureFormSheetBinding binding;
    public TakeImageListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(
                R.layout.picture_form_sheet,
                container,
                false
        );
        // viewId always names the child currently being looked up, so a failed lookup reports the
        // first missing view. For example, if the capture item exists but the gallery button does
        // not, the gallery selector is named.
        int viewId = R.id.capture_target_item;
        LinearLayoutCompat captureItem =
                ViewBindings.findChildViewById(view, R.id.capture_target_item);
        if (captureItem != null) {
            viewId = R.id.gallery_selector_view;
            MaterialButton galleryButton =
                    ViewBindings.findChildViewById(view, R.id.gallery_selector_view);
            if (galleryButton != null) {
                viewId = R.id.pick_image_item;
                LinearLayoutCompat pickImageItem =
                        ViewBindings.findChildViewById(view, R.id.pick_image_item);
                if (pickImageItem != null) {
                    // This cast requires the root of the sheet layout to be a LinearLayout.
                    LinearLayout root = (LinearLayout) view;
                    this.binding = new PictureFormSheetBinding(
                            root,
                            captureItem,
                            galleryButton,
                            pickImageItem
                    );
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    PictureFormSheetBinding binding = this.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.captureTargetItem.setOnClickListener(
                            new TakeImageClickListener(this, 0)
                    );

                    binding.pickImageItem.setOnClickListener(
                            new TakeImageClickListener(this, 1)
                    );

                    binding.gallerySelectorView.setOnClickListener(
                            new TakeImageClickListener(this, 2)
                    );
                    return root;
                }
            }
        }
        // Reached only when a required child is missing; the resource name of viewId is appended
        // to the message.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment no longer references the destroyed view hierarchy; binding is
        // non-null only from onCreateView until here.
        this.binding = null;
    }
}
