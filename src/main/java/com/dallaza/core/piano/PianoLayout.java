/*
 * Builds the piano screen from a keyboard view it creates itself, plus a Navigator and a divider
 * image taken from the inflated layout. The useAltKeyboards attribute, read in the constructor,
 * decides whether a PianoView is inserted first or a ReversedPianoView is appended last.
 * onFinishInflate then binds the new keyboard to the navigator and shows the navigator.
 * setNavigatorHidden toggles the navigator and divider so that exactly one of them is visible. The
 * getters throw if called before onFinishInflate has assigned their fields.
 */
package com.dallaza.core.piano;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.resource.DrawableIds;
import resource.StyleableIds;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import app.ui.Idle;
import app.ui.Result;
import app.ui.Success;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import piano.PianoKeyboardView;
import piano.PianoView;
import piano.ReversedPianoView;

public final class PianoLayout extends LinearLayout {

    public boolean useAltKeyboards;
    public ImageView keyboardsDivider;
    public Navigator pianoNavigator;
    public PianoKeyboardView pianoKeyboards;

    public PianoLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Reads useAltKeyboards once here; it is false when the attribute is not given.
     */
    public PianoLayout(Context context, AttributeSet s, int defStyleAttr) {
        super(context, s, defStyleAttr);

        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(s, StyleableIds.styleablePianoLayout);
        useAltKeyboards = obtainStyledAttributes.getBoolean(StyleableIds.attrUseAltKeyboards, false);
        obtainStyledAttributes.recycle();
    }

    public PianoLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setNavigatorHidden(boolean hidden) {
        View view;
        int visibility;

        view = getPianoNavigator();
        // 8 and 0 are View.GONE and View.VISIBLE, so a hidden navigator takes up no space.
        visibility = hidden ? 8 : 0;
        view.setVisibility(visibility);

        ImageView imageView = keyboardsDivider;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyboardsDivider");
            imageView = null;
        }
        // The divider gets the opposite state and appears only while the navigator is gone.
        imageView.setVisibility(hidden ? 0 : 8);
    }

    public final void setKeyboardsTextType(int textTypeId) {
        // Throws if called before onFinishInflate has created the keyboard.
        getPianoKeyboards().setKeyboardsTextType(textTypeId);
    }

    public final PianoKeyboardView getPianoKeyboards() {
        PianoKeyboardView pianoKeyboardView = this.pianoKeyboards;
        if (pianoKeyboardView != null) {
            return pianoKeyboardView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pianoKeyboards");
        return null;
    }

    public final Navigator getPianoNavigator() {
        Navigator navigator = this.pianoNavigator;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pianoNavigator");
        return null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Each lookup throws NullPointerException if the id is missing, and the casts require the
        // matching view types.
        View navigatorView = findViewById(DrawableIds.piano_navigator);
        Intrinsics.checkNotNullExpressionValue(navigatorView, "findViewById(R.id.piano_navigator)");
        setPianoNavigator((Navigator) navigatorView);
        View dividerView = findViewById(DrawableIds.keyboards_divider);
        Intrinsics.checkNotNullExpressionValue(dividerView, "findViewById(R.id.keyboards_divider)");
        keyboardsDivider = (ImageView) dividerView;

        // -1 is MATCH_PARENT in both dimensions; weight 0.9 sets the keyboard's share of the free
        // space among weighted siblings.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(-1, -1);
        layoutParams.weight = 0.9F;

        Result obj;
        if (useAltKeyboards) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Mask 6 builds the keyboard with no attribute set and defStyleAttr 0.
            setPianoKeyboards(new PianoView(context, null, 0, 6, null));

            // Index 0 places the alternative keyboard before all existing children, while the
            // reversed keyboard below is appended after them.
            addView(getPianoKeyboards(), 0, layoutParams);
            obj = new Success<>(Unit.INSTANCE);
        } else {
            obj = Idle.INSTANCE;
        }

        // Idle means the alternative keyboard was not chosen; the Success branch has nothing left
        // to do because that keyboard was already added above.
        if (obj instanceof Idle) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            setPianoKeyboards(new ReversedPianoView(context, null, 0, 6, null));
            addView(getPianoKeyboards(), layoutParams);
        } else if (obj instanceof Success) {
            ((Success) obj).getValue();
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Must follow keyboard creation, because the getter throws while pianoKeyboards is unset
        // and bindKeyboards ignores null.
        getPianoNavigator().bindKeyboards(getPianoKeyboards());

        // Starts with the navigator visible and the divider gone.
        setNavigatorHidden(false);
    }

    public final void setPianoKeyboards(PianoKeyboardView pianoKeyboardView) {
        Intrinsics.checkNotNullParameter(pianoKeyboardView, "<set-?>");
        this.pianoKeyboards = pianoKeyboardView;
    }

    public final void setPianoNavigator(Navigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "<set-?>");
        this.pianoNavigator = navigator;
    }

}
