/*
 * Extends AppCompatEditText with a setCallback method for an EditBackCallback and a protected
 * no-argument constructor that passes a null context to the superclass.
 */
package com.garlelor.base.view;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

import callback.EditBackCallback;

public final class MaxMinNumberEdit extends AppCompatEditText {
    /**
     * Only hands editBack and its parameter name to Intrinsics.checkNotNullParameter.
     */
    public final void setCallback(EditBackCallback editBack) {
        Intrinsics.checkNotNullParameter(editBack, "editBack");
    }

    protected MaxMinNumberEdit() {
        super(null);
    }
}
