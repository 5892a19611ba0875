/*
 * Builds a bottom sheet for choosing how to shrink an image. It offers a percentage slider, an
 * alternate percentage slider, a toggle group of fixed target sizes, a custom-size button, and
 * apply and cancel buttons. onCreate reads the byte size from fileInfo and wires each widget to
 * listener objects. Those listeners receive this dialog and the other widgets they coordinate
 * with. It then restores any saved choice from ColorFilterPresets, so the caller must set fileInfo
 * and callback before the sheet is first shown.
 */
package com.garlelor.imagebatch.dialog;

import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.Slider;
import com.garlelor.imagebatch.MainActivity;
import com.garlelor.imagebatch.R;

import preset.PresetClickListener;

import callback.ResultCallback;

import size.SizeFormatter;

import data.ColorFilterPresets;
import image.ImageItem;

import listener.CompressApplyListener;
import listener.SliderChangeListener;
import listener.SliderTouchListener;
import listener.ToggleCheckListener;

public final class DialogCompress extends BottomSheetDialog {

    public static final int DEFAULT_VALUE = 0;

    public DialogCompress(@NonNull MainActivity context) {
        super(context);
    }

    public ResultCallback callback;

    /**
     * The image whose byte size drives both size labels. It is read only once in onCreate, so
     * replacing it later does not refresh an open sheet.
     */
    public ImageItem fileInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_compress);

        Slider sliderSize = findViewById(R.id.slider_size);
        MaterialButtonToggleGroup sizeOption = findViewById(R.id.size_option);
        Slider sliderAltSize = findViewById(R.id.slider_alt_size);


        // A null item or null size falls back to 0, so both labels show a zero size and every
        // percentage of it is also zero.
        long size = fileInfo != null && fileInfo.size != null ? fileInfo.size : 0;

        TextView sizeTxt = findViewById(R.id.size_txt);
        TextView altSizeTxt = findViewById(R.id.alt_size_txt);

        if (sizeTxt != null) {
            sizeTxt.setText(Formatter.formatFileSize(getContext(), size));
        }
        if (altSizeTxt != null) {
            altSizeTxt.setText(Formatter.formatFileSize(getContext(), size));
        }

        if (sliderSize != null) {
            // The trailing 0 or 1 given to each change and touch listener marks which slider (main
            // or alternate) that instance serves. Both sliders are given the same base size.
            sliderSize.addOnChangeListener(
                    new SliderChangeListener(
                            size,
                            sizeTxt,
                            this,
                            0
                    )
            );
        }
        if (sliderSize != null) {
            sliderSize.setOnTouchListener(
                    new SliderTouchListener(
                            sliderSize,
                            sliderAltSize,
                            sizeOption,
                            this,
                            0
                    )
            );
        }

        if (sliderAltSize != null) {
            sliderAltSize.addOnChangeListener(
                    new SliderChangeListener(
                            size,
                            altSizeTxt,
                            this,
                            1
                    )
            );
        }
        if (sliderAltSize != null) {
            sliderAltSize.setOnTouchListener(
                    new SliderTouchListener(
                            sliderSize,
                            sliderAltSize,
                            sizeOption,
                            this,
                            1
                    )
            );
        }


        Button customSizeBtn = findViewById(R.id.custom_size_btn);


        if (sizeOption != null) {
            sizeOption.addOnButtonCheckedListener(new ToggleCheckListener(
                    sliderSize,
                    sliderAltSize,
                    this
            ));
        }



        if (customSizeBtn != null) {
            customSizeBtn.setOnClickListener(new PresetClickListener(
                    this,
                    sizeOption,
                    customSizeBtn
            ));
        }

        Button apply = findViewById(R.id.confirm_btn);
        Button cancel = findViewById(R.id.cancel_btn);

        // Apply is handed every control, both labels and the base size. Cancel below only
        // dismisses and writes nothing back.
        if (apply != null) {
            apply.setOnClickListener(
                    new CompressApplyListener(
                            sizeOption,
                            sliderSize,
                            sliderAltSize,
                            customSizeBtn,
                            this,
                            sizeTxt,
                            size,
                            altSizeTxt
                    )
            );
        }
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }


        // Presets are restored after the listeners are attached, so the setValue and check calls
        // below also notify them; the label texts are then set explicitly. A saved main percentage
        // disables the alternate slider. For example, size 2,000,000 and value 40 show (40 *
        // 2,000,000) / 100 = 800,000 bytes, computed in long because size is long.
        Integer preset = ColorFilterPresets.sizePercent;
        if (preset != null) {
            int value = preset.intValue();
            if (sliderSize != null) {
                sliderSize.setValue(value);
            }
            if (sliderAltSize != null) {
                sliderAltSize.setEnabled(false);
            }
            if (sizeTxt != null) {
                sizeTxt.setText(Formatter.formatFileSize(getContext(), (value * size) / 100));
            }
        }


        // A saved alternate percentage mirrors the case above, but disables the main slider
        // instead. If both percentages are saved, both sliders end up disabled.
        Integer preset_alt = ColorFilterPresets.altSizePercent;
        if (preset_alt != null) {
            int value = preset_alt.intValue();
            if (sliderAltSize != null) {
                sliderAltSize.setValue(value);
            }
            if (sliderSize != null) {
                sliderSize.setEnabled(false);
            }
            if (altSizeTxt != null) {
                altSizeTxt.setText(Formatter.formatFileSize(getContext(), (size * value) / 100));
            }
        }


        // Only exactly 1,048,576, 2,097,152 or 3,145,728 bytes select the 1 MiB, 2 MiB or 3 MiB
        // toggles. Any other value, such as 1,500,000, checks the custom button and uses that
        // formatted size as its label.
        Long preset_custom = ColorFilterPresets.targetSize;
        if (preset_custom != null) {
            long value = preset_custom.longValue();

            if (value == 1024 * 1024) {
                if (sizeOption != null) {
                    sizeOption.check(R.id.size_option_1m);
                }
            } else if (value == 2048 * 1024) {
                if (sizeOption != null) {
                    sizeOption.check(R.id.size_option_2m);
                }
            } else if (value == 3072 * 1024) {
                if (sizeOption != null) {
                    sizeOption.check(R.id.size_option_3m);
                }
            } else {
                if (sizeOption != null) {
                    sizeOption.check(R.id.custom_size_btn);
                }
                if (customSizeBtn != null) {
                    customSizeBtn.setText(SizeFormatter.formatSize(value));
                }
            }


            // Once a target size is restored, both percentage sliders are disabled, even if a
            // percentage preset above set one of them.
            if (sliderSize != null) {
                sliderSize.setEnabled(false);
            }
            if (sliderAltSize != null) {
                sliderAltSize.setEnabled(false);
            }

        }


    }



}
