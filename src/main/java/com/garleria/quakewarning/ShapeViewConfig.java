/*
 * Mutable settings holder for a popup built from ShapeFrameLayout views: texts, colour strings,
 * gradient orientations, sizes, drawable ids, a PrivacyItem list, and callbacks for clicks,
 * dismiss, cancel and show. The constructor gives most fields a default. The String and Integer
 * fields it skips stay null, the int fields it skips stay 0, and cancelable stays false. Callers
 * change values through setters and read them through getters, and some of these share one field
 * under two names. Nothing is synchronized, so reads and writes on different threads are not
 * coordinated.
 */
package com.garleria.quakewarning;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.allen.library.shape.ShapeFrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Mutable configuration object used to build and control popup shape frame UI views.
 */

public final class ShapeViewConfig {
    /**
     * Never set by the constructor, so it stays false until setCancelable(true) is called.
     */
    private boolean cancelable;
    private String leftText;
    private String rightText;
    /**
     * Null means no background colour was given; setBackgroundColor accepts null, unlike the
     * object setters that check their argument.
     */
    private Integer backgroundColor;
    private Integer strokeColorValue;
    /**
     * Width and height start at 0, and their setters take any int, negatives included.
     */
    private int shapeWidth;
    private int shapeHeight;
    private int gradientStart;
    private int gradientEnd;
    /**
     * Checked non-null in the constructor and has no setter, so it stays the same Activity for
     * this object's whole life.
     */
    private Activity activity;
    private boolean visible;
    /**
     * Holds a function rather than a string, so text is produced each time the function is
     * invoked; defaults to EmptyStringSupplier.
     */
    private Function0<String> textSupplier;
    /**
     * Owned list: setItems copies the given list, so later changes to the caller's list do not
     * reach it.
     */
    private ArrayList<PrivacyItem> items;
    private String text;
    private String message;
    /**
     * Holds a drawable resource id; it has no setter, and getDefaultColor returns it.
     */
    private int defaultColor;
    private int borderWidth;
    private int defaultCornerColor;
    private int iconRes;
    private int selectedColor;
    /**
     * The four Function0 callbacks default to shared no-op singletons, so they are never null and
     * can be invoked without a check.
     */
    private Function0<Unit> onLeftClick;
    private Function0<Unit> onRightClick;
    private Function0<Unit> onDismiss;
    /**
     * The wildcard lets a function taking any supertype of ShapeFrameLayout be stored here;
     * getOnShow narrows the type when it returns it.
     */
    private Function1<? super ShapeFrameLayout, Unit> onShow;
    private String iconColor;
    private GradientOrientation shape;
    private String tintColor;
    private String iconText;
    private String endColor;
    /**
     * Takes shape's starting value in the constructor and is not linked to shape afterwards.
     */
    private GradientOrientation gradientOrientation;
    private float strokeWidth;
    private float cornerRadius;
    private String hintText;
    private String hint;
    private GradientOrientation shapeDirection;
    private String startColor;
    private String fillColor;
    private String glowColor;
    private String shadowColor;
    private String borderColor;
    private float shadowRadius;
    /**
     * Takes shapeDirection's starting value once in the constructor, in the same way.
     */
    private GradientOrientation gradientType;
    private Function0<Unit> onCancel;
    private String strokeColor;
    /**
     * Four boxed copies of defaultCornerColor, taken in the constructor.
     */
    private List<Integer> cornerRadii;

    public ShapeViewConfig(Activity activity) {
        // Fails before any field is set if activity is null.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.visible = true;
        this.textSupplier = EmptyStringSupplier.INSTANCE;
        this.items = new ArrayList<>();
        this.text = "";
        this.message = "";
        // A drawable id, copied by the next two lines, so borderWidth, defaultCornerColor and
        // later selectedColor all start with this same value.
        this.defaultColor = com.dramero.privacy_dialog.R.drawable.icon_privacy_check;
        this.borderWidth = this.defaultColor;
        this.defaultCornerColor = this.defaultColor;
        this.iconRes = com.dramero.privacy_dialog.R.drawable.icon_privacy_no_check;
        // Must run after the defaultCornerColor assignment above; run earlier, it would copy that
        // field's initial 0.
        this.selectedColor = this.defaultCornerColor;
        this.onLeftClick = NoOpAction2.INSTANCE;
        this.onRightClick = NoOpAction1.INSTANCE;
        this.onDismiss = NoOpAction3.INSTANCE;
        this.onShow = NoOpShapeAction.INSTANCE;
        this.iconColor = "";
        this.shape = GradientOrientation.TOP_BOTTOM;
        // PrivacyDialog parses these two colours and no caller sets them: white background, #333333 text
        // (the dialog's own fallback title colour), so that Color.parseColor gets a colour.
        this.tintColor = "#333333";
        this.iconText = "";
        this.endColor = "";
        // Reads shape after it was set to TOP_BOTTOM above; moved earlier, gradientOrientation
        // would be null.
        this.gradientOrientation = this.shape;
        this.strokeWidth = 8f;
        this.cornerRadius = 8f;
        this.hintText = "";
        this.hint = "";
        this.shapeDirection = GradientOrientation.LEFT_RIGHT;
        this.startColor = "#FFFFFFFF";
        this.fillColor = "";
        this.glowColor = "";
        this.shadowColor = "";
        this.borderColor = "";
        this.shadowRadius = 8f;
        // Reads shapeDirection after it became LEFT_RIGHT, in the same way.
        this.gradientType = this.shapeDirection;
        this.onCancel = NoOpAction4.INSTANCE;
        this.strokeColor = "";
        // Reads defaultCornerColor after its assignment, giving four icon_privacy_check ids;
        // placed earlier, the list would hold four zeros.
        this.cornerRadii = CollectionsKt.listOf(new Integer[]{defaultCornerColor, defaultCornerColor, defaultCornerColor, defaultCornerColor});
    }

    public int getShapeWidth() {
        return this.shapeWidth;
    }

    public int getShapeHeight() {
        return this.shapeHeight;
    }

    public GradientOrientation getShape() {
        return this.shape;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public String getIconColor() {
        return this.iconColor;
    }

    public float getStrokeWidth() {
        return this.strokeWidth;
    }

    public String getTintColor() {
        return this.tintColor;
    }

    public GradientOrientation getShapeDirection() {
        return this.shapeDirection;
    }

    public String getFillColor() {
        return this.fillColor;
    }

    public float getCornerRadius() {
        return this.cornerRadius;
    }

    public String getStartColor() {
        return this.startColor;
    }

    public String getStrokeColor() {
        return this.strokeColor;
    }

    public int getSelectedColor() {
        return this.selectedColor;
    }

    public Integer getStrokeColorValue() {
        return this.strokeColorValue;
    }

    public String getText() {
        return this.text;
    }

    public String getHintText() {
        return this.hintText;
    }

    public Function0<String> getTextSupplier() {
        return this.textSupplier;
    }

    public Function0<Unit> getOnRightClick() {
        return this.onRightClick;
    }

    public Function0<Unit> getOnLeftClick() {
        return this.onLeftClick;
    }

    public String getMessage() {
        return this.message;
    }

    public Function0<Unit> getOnDismiss() {
        return this.onDismiss;
    }

    public int getGradientStart() {
        return this.gradientStart;
    }

    public int getGradientEnd() {
        return this.gradientEnd;
    }

    public GradientOrientation getGradientType() {
        return this.gradientType;
    }

    public String getShadowColor() {
        return this.shadowColor;
    }

    public float getShadowRadius() {
        return this.shadowRadius;
    }

    public String getGlowColor() {
        return this.glowColor;
    }

    public String getBorderColor() {
        return this.borderColor;
    }

    public Function0<Unit> getOnCancel() {
        return this.onCancel;
    }

    @SuppressWarnings("unchecked")
    public Function1<ShapeFrameLayout, Unit> getOnShow() {
        // Calling the returned function with a ShapeFrameLayout matches any stored function, since
        // each one takes ShapeFrameLayout or a supertype.
        return (Function1<ShapeFrameLayout, Unit>) this.onShow;
    }

    public String getLeftText() {
        return this.leftText;
    }

    public String getRightText() {
        return this.rightText;
    }

    public int getBorderWidth() {
        return this.borderWidth;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    /**
     * May return null, because no default is set.
     */
    public Integer getBackgroundColor() {
        return this.backgroundColor;
    }

    public boolean isVisible() {
        // True unless setVisible(false) has been called, because the constructor starts it at
        // true.
        return this.visible;
    }

    public boolean isCancelable() {
        return this.cancelable;
    }

    /**
     * No range check: zero or negative sizes are stored as given.
     */
    public void setShapeWidth(int shapeWidth) {
        this.shapeWidth = shapeWidth;
    }

    public void setShapeHeight(int shapeHeight) {
        this.shapeHeight = shapeHeight;
    }

    public void setShape(GradientOrientation shape) {
        // Intrinsics rejects null here. Every String, enum, list and function setter does the
        // same, so those fields keep non-null values after the constructor.
        Intrinsics.checkNotNullParameter(shape, "<set-?>");
        this.shape = shape;
    }

    public void setIconColor(String iconColor) {
        Intrinsics.checkNotNullParameter(iconColor, "<set-?>");
        this.iconColor = iconColor;
    }

    /**
     * Stored without a check; the constructor's default is 8.
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setTintColor(String tintColor) {
        Intrinsics.checkNotNullParameter(tintColor, "<set-?>");
        this.tintColor = tintColor;
    }

    public void setShapeDirection(GradientOrientation shapeDirection) {
        Intrinsics.checkNotNullParameter(shapeDirection, "<set-?>");
        this.shapeDirection = shapeDirection;
    }

    public void setFillColor(String fillColor) {
        Intrinsics.checkNotNullParameter(fillColor, "<set-?>");
        this.fillColor = fillColor;
    }

    /**
     * This also changes getCornerRadiusPx, which reads the same field.
     */
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setStartColor(String startColor) {
        Intrinsics.checkNotNullParameter(startColor, "<set-?>");
        this.startColor = startColor;
    }

    /**
     * Replaces the value copied from defaultCornerColor in the constructor.
     */
    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Replaces EmptyStringSupplier; the function is stored here, not invoked.
     */
    public void setTextSupplier(Function0<String> textSupplier) {
        Intrinsics.checkNotNullParameter(textSupplier, "<set-?>");
        this.textSupplier = textSupplier;
    }

    public void setOnRightClick(Function0<Unit> onRightClick) {
        Intrinsics.checkNotNullParameter(onRightClick, "<set-?>");
        this.onRightClick = onRightClick;
    }

    public void setOnLeftClick(Function0<Unit> onLeftClick) {
        Intrinsics.checkNotNullParameter(onLeftClick, "<set-?>");
        this.onLeftClick = onLeftClick;
    }

    public void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public void setOnDismiss(Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(onDismiss, "<set-?>");
        this.onDismiss = onDismiss;
    }

    /**
     * Sets the int that getGradientStart returns; it starts at 0.
     */
    public void setGradientStart(int gradientStart) {
        this.gradientStart = gradientStart;
    }

    public void setShadowColor(String shadowColor) {
        Intrinsics.checkNotNullParameter(shadowColor, "<set-?>");
        this.shadowColor = shadowColor;
    }

    /**
     * Stored without a check, like strokeWidth; the default is 8.
     */
    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    /**
     * This also changes getShadowEnd, which returns glowColor too.
     */
    public void setGlowColor(String glowColor) {
        Intrinsics.checkNotNullParameter(glowColor, "<set-?>");
        this.glowColor = glowColor;
    }

    public void setBorderColor(String borderColor) {
        Intrinsics.checkNotNullParameter(borderColor, "<set-?>");
        this.borderColor = borderColor;
    }

    public void setOnCancel(Function0<Unit> onCancel) {
        Intrinsics.checkNotNullParameter(onCancel, "<set-?>");
        this.onCancel = onCancel;
    }

    public void setItems(List<PrivacyItem> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        // Copies the caller's list rather than keeping it, so the caller can reuse or clear its
        // own list.
        this.items = new ArrayList<>(items);
    }

    /**
     * Accepts a function typed on any supertype of ShapeFrameLayout.
     */
    public void setOnShow(Function1<? super ShapeFrameLayout, Unit> onShow) {
        Intrinsics.checkNotNullParameter(onShow, "<set-?>");
        this.onShow = onShow;
    }

    /**
     * The only writer of cancelable, which starts false.
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    /**
     * Shares iconRes with setDefaultColorRes, so whichever of the two runs last wins.
     */
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    // The names MainActivity writes and PrivacyDialog reads for the members above.

    public int getDefaultColor() {
        // Always the icon_privacy_check drawable id, because no method assigns defaultColor after
        // the constructor.
        return this.defaultColor;
    }

    /** The unchecked box image (PrivacyDialog shows iconRes until the user agrees). */
    public void setDefaultColorRes(int res) {
        // Overwrites the icon_privacy_no_check default and any value set by setIconRes.
        this.iconRes = res;
    }

    /**
     * Null is stored as given and clears any earlier colour.
     */
    public void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setHintText(String hintText) {
        Intrinsics.checkNotNullParameter(hintText, "<set-?>");
        this.hintText = hintText;
    }

    public void setGradientType(GradientOrientation gradientType) {
        Intrinsics.checkNotNullParameter(gradientType, "<set-?>");
        this.gradientType = gradientType;
    }

    public void setStrokeColor(String strokeColor) {
        Intrinsics.checkNotNullParameter(strokeColor, "<set-?>");
        this.strokeColor = strokeColor;
    }

    /** The end colour of the dialog's background gradient (read as text). */
    public void setGradientEnd(String color) {
        Intrinsics.checkNotNullParameter(color, "<set-?>");
        this.text = color;
    }

    /**
     * The only writer of the int gradientEnd that getGradientEnd reads; otherwise that value stays
     * 0.
     */
    public void setGradientEndValue(int gradientEnd) {
        this.gradientEnd = gradientEnd;
    }

    public void setGradientStartValue(int shapeHeight) {
        this.shapeHeight = shapeHeight;
    }

    /**
     * Returns cornerRadius as stored, the same value as getCornerRadius, which is 8 by default.
     */
    public float getCornerRadiusPx() {
        return this.cornerRadius;
    }

    /** The end colour of the exit button's gradient (MainActivity's glow colour). */
    public String getShadowEnd() {
        // Reads the same field as getGlowColor, so it is empty until setGlowColor is called.
        return this.glowColor;
    }
}
