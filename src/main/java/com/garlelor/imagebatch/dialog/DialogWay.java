/*
 * Summarises the current batch processing settings as a list in a bottom sheet, one row per active
 * step, and reports which row was tapped. onCreate reads ColorFilterPresets and appends a WayItem
 * for each configured setting in a fixed order. That order is rename, rotation, percentage,
 * alternate percentage, target size, filter, splitter, then format. The inner WayAdapter displays
 * the rows. Tapping a row dismisses the sheet and passes that row's key to callback; cancel only
 * dismisses.
 */
package com.garlelor.imagebatch.dialog;

import text.TextJoiner;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.garlelor.imagebatch.MainActivity;
import com.garlelor.imagebatch.R;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

import size.SizeFormatter;

import data.ColorFilterPresets;

import listener.WayItem;

public final class DialogWay extends BottomSheetDialog {


    public DialogWay(@NonNull MainActivity context) {
        super(context);
    }

    /**
     * Set by the caller before showing; the row click handler invokes it right after dismissing.
     */
    public ResultCallback callback;
    public final WayAdapter adapter = new WayAdapter();
    /**
     * Holds every row; the click handler indexes it by adapter position to find the tapped row's
     * key.
     */
    public final ArrayList items = new ArrayList();



    public static final int DEFAULT_VALUE = 0;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_process_pref);

        RecyclerView wayList = findViewById(R.id.way_list);

        if (wayList != null) {
            wayList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        }
        if (wayList != null) {
            wayList.setAdapter(adapter);
        }

        // list is the same object as items, so the rows appended below are the ones the click
        // handler later finds by position.
        List<WayItem> list = items;
        adapter.setNewInstance(list);

        // The rename row appears when any of prefix, start, suffix or end is set; extension or
        // rename mode alone does not add it.
        if (
                ColorFilterPresets.prefix != null
                        || ColorFilterPresets.start != null
                        || ColorFilterPresets.suffix != null
                        || ColorFilterPresets.end != null
        ) { // 是否改名
            String title = getContext().getString(R.string.rename_rule);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            WayItem item = new WayItem("rename", title);
            // The detail grows by appending prefix, suffix, start, end with extension, and scope,
            // each only if present. With just the prefix "IMG" it is the rename rule label, ":"
            // and "IMG".
            String detail = "";
            if (ColorFilterPresets.prefix != null) {
                detail += getContext().getString(R.string.rename_rule) + ":" + ColorFilterPresets.prefix;
            }

            if (ColorFilterPresets.suffix != null) {

                detail = TextJoiner.concat3(
                        detail,
                        getContext().getString(R.string.attach_rename_rule_to_the_end),
                        ColorFilterPresets.suffix
                );
            }
            if (ColorFilterPresets.start != null) {
                detail = TextJoiner.concat3(
                        detail,
                        getContext().getString(R.string.serial_number_rename_rule),
                        ColorFilterPresets.start
                );
            }

            // Unlike the other parts, end must also be non-empty. It is joined with a full-width
            // colon, the comma string and the saved extension.
            String end = ColorFilterPresets.end;
            boolean isEndNullOrEmpty =
                    end == null || end.length() == 0;
            if (!isEndNullOrEmpty) {
                detail = detail + getContext().getString(R.string.end_number_of_serial_number_rule) + "\uff1a" + end + getContext().getString(R.string.comma) + ColorFilterPresets.extension;
            }

            // A renameMode of 0 appends the "all" card title and 1 appends the "selected" title;
            // null or any other value adds neither.
            if (ColorFilterPresets.renameMode != null
                    && ColorFilterPresets.renameMode == 0) { // rename all
                detail = TextJoiner.concat2(
                        detail,
                        getContext().getString(R.string.dialog_rename_all_card_title)
                );
            }
            if (ColorFilterPresets.renameMode != null
                    && ColorFilterPresets.renameMode == 1) { // rename selected
                detail = TextJoiner.concat2(
                        detail,
                        getContext().getString(R.string.dialog_rename_sel_card_title)
                );
            }
            item.detail = detail;
            list.add(item);
        }

        // A rotation of 0 means there is no rotation step, so no row is added.
        if (ColorFilterPresets.rotation != 0) { // rotate
            String title = getContext().getString(R.string.angular);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            WayItem item = new WayItem("rotate", title);
            // 361 and 362 are preset modes rather than angles
            if (ColorFilterPresets.rotation == 361) {
                item.detail = getContext().getString(R.string.size_preset_auto);
            } else if (ColorFilterPresets.rotation == 362) {
                item.detail = getContext().getString(R.string.size_preset_no_rotation);
            } else if (ColorFilterPresets.rotation != 0) {
                // Any other non-zero rotation, such as 90, is shown as the rotation label followed
                // by 90.
                item.detail = getContext().getString(R.string.rotation_value) + ColorFilterPresets.rotation;
            }
            list.add(item);
        }

        // Each percentage and the target size add their own row with the same "compress" key, so
        // up to three rows can report that key to callback.
        if (ColorFilterPresets.sizePercent != null) { // scale
            String title = getContext().getString(R.string.by_ratio);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            WayItem item = new WayItem("compress", title);
            item.detail = getContext().getString(R.string.file_scale)
                    + ColorFilterPresets.sizePercent;
            list.add(item);
        }

        if (ColorFilterPresets.altSizePercent != null) { // scale
            String title = getContext().getString(R.string.by_ratio);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            WayItem item = new WayItem("compress", title);
            item.detail = getContext().getString(R.string.alt_file_scale)
                    + ColorFilterPresets.altSizePercent;
            list.add(item);
        }

        // The target size, the same byte value the compress dialog compares against 1 MiB
        // multiples, is formatted by SizeFormatter and joined to its label.
        if (ColorFilterPresets.targetSize != null) {
            String title = getContext().getString(R.string.by_ratio);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            WayItem item = new WayItem("compress", title);

            item.detail = TextJoiner.concat2(
                    getContext().getString(R.string.target_file_size),
                    SizeFormatter.formatSize(
                            ColorFilterPresets.targetSize
                    )
            );
            list.add(item);
        }

        // Any filter key other than "original" adds a row. A key outside the six cases below still
        // adds the row, but no detail is set here.
        if (!Intrinsics.areEqual(ColorFilterPresets.filterKey, "original")) {
            String title = getContext().getString(R.string.filter);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            WayItem item = new WayItem("filter", title);
            String key = ColorFilterPresets.filterKey;

            switch (key) {
                case "film":
                    item.detail = getContext().getString(
                            R.string.filter
                    ) + ":" + getContext().getString(
                            R.string.filter_film
                    );
                    break;
                case "reverse":
                    item.detail = getContext().getString(
                            R.string.filter
                    ) + ":" + getContext().getString(
                            R.string.filter_reverse
                    );
                    break;
                case "old":
                    item.detail = getContext().getString(
                            R.string.filter
                    ) + ":" + getContext().getString(
                            R.string.filter_old
                    );
                    break;
                case "retro":
                    item.detail = getContext().getString(
                            R.string.filter
                    ) + ":" + getContext().getString(
                            R.string.filter_retro
                    );
                    break;

                case "grayscale":
                    item.detail = getContext().getString(
                            R.string.filter
                    ) + ":" + getContext().getString(
                            R.string.filter_grayscale
                    );
                    break;
                case "ink":
                    item.detail = getContext().getString(
                            R.string.filter
                    ) + ":" + getContext().getString(
                            R.string.filter_ink
                    );
                    break;
            }
            list.add(item);
        }


        // Any splitter value other than "splitter_none" adds a row, and its detail repeats the
        // label.
        if (!Intrinsics.areEqual(ColorFilterPresets.splitter, "splitter_none")) {
            String title = getContext().getString(R.string.splitter_label);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            WayItem item = new WayItem("splitter", title);

            item.detail = getContext().getString(
                    R.string.splitter_label
            );

            list.add(item);
        }



        // Added unconditionally. Formats not matched below are shown as "PNG".
        String title = getContext().getString(R.string.tab_format);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        WayItem item = new WayItem("format", title);

        String detail = "PNG";

        // The SDK check runs before the API 30 WebP constants are read, so older releases compare
        // only against JPEG and the generic WEBP. For example, WEBP_LOSSLESS on API 31 shows
        // "WEBP".
        if (ColorFilterPresets.format == Bitmap.CompressFormat.JPEG) {
            detail = "JPG";
        } else if (ColorFilterPresets.format == Bitmap.CompressFormat.WEBP
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && (ColorFilterPresets.format == Bitmap.CompressFormat.WEBP_LOSSY
                || ColorFilterPresets.format == Bitmap.CompressFormat.WEBP_LOSSLESS))) {
            detail = "WEBP";
        }

        // The detail is the format label, a full-width colon and the short format name.
        item.detail = TextJoiner.concat3(
                getContext().getString(
                        R.string.tab_format
                ),
                "\uff1a",
                detail
        );

        list.add(item);

        // Only clicks on the child view registered in WayAdapter reach here. The sheet is
        // dismissed first, then the row's key, such as "rotate", is handed to callback.
        adapter.setOnItemChildClickListener((a, v, position) -> { dismiss(); callback.onResult(((WayItem) items.get(position)).key); });


        Button cancel = findViewById(R.id.cancel_btn);

        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
    }

    /**
     * Binds each WayItem into the way_item layout, with the title in way_title and the detail in
     * way_path.
     */
    public final class WayAdapter extends BaseQuickAdapter<WayItem, BaseViewHolder> {


        public WayAdapter() {
            super(R.layout.way_item, null);
            // Registering this child id is what makes the child-click handler set in onCreate fire
            // for rows.
            addChildClickViewIds(R.id.way_item);
        }

        @Override
        public final void convert(BaseViewHolder holder, WayItem item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
            holder.setText(R.id.way_title, item.title);
            holder.setText(R.id.way_path, item.detail);
        }
    }
}
