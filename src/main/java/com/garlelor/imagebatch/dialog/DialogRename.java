/*
 * Edits the batch rename rule: prefix, suffix, start and end numbers, extension, an on/off switch
 * and a scope of all or only selected items. onCreate binds the views into public fields and fills
 * them from ColorFilterPresets. Only then does it attach text watchers and button listeners, each
 * given this dialog and a small index. itemCount, pageIndex and previewText must be set before the
 * first show, because the title preview is built from them at the end of onCreate.
 */
package com.garlelor.imagebatch.dialog;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import kotlin.collections.CollectionsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.garlelor.imagebatch.MainActivity;
import com.garlelor.imagebatch.R;

import java.util.ArrayList;

import rename.RenameFormatter;

import callback.ResultCallback;

import data.ColorFilterPresets;

import listener.RenameButtonListener;
import listener.RenameTextWatcher;

import collection.ListAccess;

public final class DialogRename extends BottomSheetDialog {

    public static final int DEFAULT_VALUE = 0;

    public ResultCallback callback;

    /**
     * The views are held as fields rather than locals; each listener below is given this dialog
     * instead of the individual views.
     */
    public TextView titleView;
    public TextInputEditText prefixEdit;
    public TextInputEditText suffixEdit;
    public TextInputEditText startEdit;
    public TextInputEditText endEdit;
    public TextInputEditText extensionEdit;
    public SwitchCompat enableSwitch;
    public Button confirmButton;

    public int itemCount;
    public int pageIndex;
    public String previewText;
    /**
     * Index into the two scope options, where 0 means all and 1 means selected. It is overwritten
     * from the saved rename mode in onCreate.
     */
    public int selectedIndex = 0;

    public DialogRename(@NonNull MainActivity context) {
        super(context);
    }





    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_rename);

        titleView = findViewById(R.id.title_text);
        prefixEdit = findViewById(R.id.prefix_edit);
        suffixEdit = findViewById(R.id.suffix_edit);
        startEdit = findViewById(R.id.start_edit);
        endEdit = findViewById(R.id.end_edit);
        extensionEdit = findViewById(R.id.extension_edit);

        enableSwitch = findViewById(R.id.enable_switch);
        // Bound to the selected_txt view, whose text shows the chosen scope; the switch below
        // enables or disables it.
        confirmButton = findViewById(R.id.selected_txt);


        // Order matters here: index 0 is the "all" label and index 1 the "selected" label,
        // matching the saved rename mode values.
        ArrayList options = CollectionsKt.arrayListOf(
                new String[]{
                    getContext().getString(R.string.dialog_rename_option_all),
                    getContext().getString(R.string.dialog_rename_option_selected)
                }
        );

        if (enableSwitch != null) {
            // The switch gates the scope button: checked enables it and unchecked disables it.
            enableSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> confirmButton.setEnabled(isChecked));
        }


        if (suffixEdit != null) {
            suffixEdit.setText(ColorFilterPresets.suffix); // 默认后缀
        }
        if (startEdit != null) {
            startEdit.setText(ColorFilterPresets.start); // 起始号码
        }
        if (extensionEdit != null) {
            //noinspection SpellCheckingInspection
            extensionEdit.setText(ColorFilterPresets.extension);	// 默认后缀
        }
        if (endEdit != null) {
            endEdit.setText(ColorFilterPresets.end);	// 结束号码
        }
        if (prefixEdit != null) {
            prefixEdit.setText(ColorFilterPresets.prefix);	// 默认前缀
        }

        // A non-null saved rename mode means renaming is on. setChecked notifies the listener
        // above only when the state actually changes, so with no mode the scope button keeps its
        // layout default.
        if (enableSwitch != null) {
            boolean switchEnabled = ColorFilterPresets.renameMode != null;
            enableSwitch.setChecked(switchEnabled);
        }

        if (ColorFilterPresets.renameMode != null) {
            int index = ColorFilterPresets.renameMode.intValue();
            selectedIndex = index;
            if (confirmButton != null) {
                confirmButton.setText((CharSequence) ListAccess.get(index, options));
            }
        }



        // The watchers are added after the preset texts are set, so restoring those values does
        // not fire them. Indices 0 to 4 correspond to prefix, suffix, start, end and extension.
        if (prefixEdit != null) {
            prefixEdit.addTextChangedListener(new RenameTextWatcher(this, 0));
        }

        if (suffixEdit != null) {
            suffixEdit.addTextChangedListener(new RenameTextWatcher(this, 1));
        }

        if (startEdit != null) {
            startEdit.addTextChangedListener(new RenameTextWatcher(this, 2));
        }
        if (endEdit != null) {
            endEdit.addTextChangedListener(new RenameTextWatcher(this, 3));
        }
        if (extensionEdit != null) {
            extensionEdit.addTextChangedListener(new RenameTextWatcher(this, 4));
        }



        // One listener class serves three buttons, told apart by index: 0 for the scope button, 1
        // for confirm and 2 for cancel.
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new RenameButtonListener(this, 0));
        }




        Button confirm = findViewById(R.id.confirm_btn);
        Button cancel = findViewById(R.id.cancel_btn);

        if (confirm != null) {
            confirm.setOnClickListener(new RenameButtonListener(this, 1));
        }
        if (cancel != null) {
            cancel.setOnClickListener(new RenameButtonListener(this, 2));
        }



        // If the caller left the fields at their defaults, the preview is built from 0, 0 and
        // null.
        if (titleView != null) {
            titleView.setText(
                    RenameFormatter.buildPreview(
                            itemCount,
                            pageIndex,
                            previewText
                    )
            );
        }


    }
}
