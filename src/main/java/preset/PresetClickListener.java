/*
 * Opens a small input dialog for a custom target size. On a confirmed positive entry, the custom
 * button's tag takes the byte value and its text the formatted size, and the button is checked in
 * the size group for whatever reads that group.
 */
package preset;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.garlelor.imagebatch.R;
import com.garlelor.imagebatch.dialog.DialogCompress;
import com.google.android.material.button.MaterialButtonToggleGroup;

import size.SizeFormatter;

/**
 * The custom size button asks for a size in KB. A whole number above 0 is kept on the button as
 * bytes (its tag) and shown formatted; an empty or zero entry keeps the previous size.
 */
public final class PresetClickListener implements View.OnClickListener {
    private final DialogCompress dialog;
    private final MaterialButtonToggleGroup group;
    private final Button customSizeBtn;

    public PresetClickListener(DialogCompress dialog, MaterialButtonToggleGroup group, Button customSizeBtn) {
        this.dialog = dialog;
        this.group = group;
        this.customSizeBtn = customSizeBtn;
    }

    @Override
    public void onClick(View v) {
        // A fresh input view is inflated on each click, so text from an earlier entry never
        // carries over.
        View input = View.inflate(dialog.getContext(), R.layout.dialog_size_input, null);
        EditText sizeInput = input.findViewById(R.id.size_input);
        new AlertDialog.Builder(dialog.getContext())
                .setTitle(R.string.custom_size)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    String text = sizeInput.getText().toString();
                    // Empty text becomes 0 and fails the check below. "1536" gives 1536 x 1024 =
                    // 1,572,864 bytes, shown as "1.5 MB".
                    long kilobytes = text.isEmpty() ? 0 : Long.parseLong(text);
                    if (kilobytes > 0) {
                        // The tag is a boxed Long, so readers must cast it to Long rather than
                        // Integer.
                        customSizeBtn.setTag(kilobytes * 1024);
                        customSizeBtn.setText(SizeFormatter.formatSize(kilobytes * 1024));
                        // The tag and text are set before the check, so a group listener already
                        // sees the new size.
                        group.check(customSizeBtn.getId());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
