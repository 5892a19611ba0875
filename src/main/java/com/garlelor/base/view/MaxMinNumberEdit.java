package com.garlelor.base.view;

import androidx.appcompat.widget.AppCompatEditText;

import com.bumptech.glide.d_2;

import callback.EditBackCallback;

public final class MaxMinNumberEdit extends AppCompatEditText {
    /**
     * Only hands editBack and its parameter name to d_2.q.
     */
    public final void setCallback(EditBackCallback editBack) {
        d_2.q(editBack, "editBack");
    }

    protected MaxMinNumberEdit() {
        super(null);
    }
}
