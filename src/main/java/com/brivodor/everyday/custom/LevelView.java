/*
 * Draws a centred background image and a bubble image that eases toward a target point.
 * updateBubble sets the target from an offset to the centre, bounds it and schedules a frame. Each
 * onDraw moves the bubble part of the way and keeps requesting frames until it is within 1 px.
 * onSizeChanged sets the centre, resets the bubble there and rescales both images from the shorter
 * side, so movement depends on it having run.
 */
package com.brivodor.everyday.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.garleria.quakewarning.DelayCalculator;
import kotlin.jvm.internal.Intrinsics;
import com.garleria.quakewarning.R;

public final class LevelView extends View {

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // getWidth() / 2 is integer division done before the float subtraction, so a 301 px image
        // is offset by 150.
        float left = this.centerX - backgroundBitmap.getWidth() / 2;
        float top = this.centerY - backgroundBitmap.getHeight() / 2;

        canvas.drawBitmap(backgroundBitmap, left, top, null);

        // 气泡顺滑移动
        this.currentX += (this.targetX - this.currentX) * this.easing;
        // Each axis covers 20% of its remaining gap per frame: moving from 100 toward 200, X goes
        // 120, 136, 148.8 and needs 21 frames to come within 1 px.
        this.currentY += (this.targetY - this.currentY) * this.easing;
        float bubbleRadius = (float) bubbleBitmap.getWidth() / 2;
        // The bounds passed are the bubble radius and the size minus the radius, which are the
        // centre positions where the bubble image meets each edge.
        this.currentX = DelayCalculator.clamp(this.currentX, bubbleRadius, getWidth() - bubbleRadius);
        this.currentY = DelayCalculator.clamp(this.currentY, bubbleRadius, getHeight() - bubbleRadius);

        canvas.drawBitmap(bubbleBitmap, this.currentX - bubbleRadius, this.currentY - bubbleRadius, null);

        // Frames stop once both gaps are 1 px or less, so the bubble can rest up to 1 px short of
        // its target instead of snapping to it.
        if (Math.abs(this.targetX - this.currentX) > 1.0f || Math.abs(this.targetY - this.currentY) > 1.0f)
            postInvalidateOnAnimation();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.centerX = w / 2.0f;//水平中心
        this.centerY = h / 2.0f;//垂直中心
        // With a 1080 by 1920 view the shorter side is 1080, which gives maxOffset 378, a 972 px
        // background and a 108 px bubble.
        this.maxOffset = Math.min(w, h) * 0.35f;//气泡可移动半径
        this.currentX = this.targetX = this.centerX;//气泡居中
        this.currentY = this.targetY = this.centerY;//气泡居中

        // 缩放背景图到容器较短边的 90%
        float bgSize = Math.min(w, h) * 0.9f;
        // This scales a freshly decoded bitmap, so repeated size changes always resample from the
        // full-size image.
        this.backgroundBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.level_bg), Math.max(1, (int) bgSize), Math.max(1, (int) bgSize), true);

        // 缩放气泡（取宽高较小值的 1/10 作为气泡直径）
        int bubbleSize = Math.max(1, Math.min(w, h) / 10);
        // A shorter side under 10 px would give a size of 0, which createScaledBitmap rejects, so
        // the size is kept at 1 px or more.
        this.bubbleBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bubble), bubbleSize, bubbleSize, true);
    }

    /**
     * Returns the radius set by onSizeChanged or setMaxOffset; updateBubble does not read it, so
     * callers apply it to their own offsets.
     */
    public float getMaxOffset() {
        return maxOffset;
    }

    public void setMaxOffset( float maxOffset) {
        this.maxOffset = maxOffset;
    }

    // === 背景参数 ----------------------------
    private Bitmap backgroundBitmap;
    private float centerX,centerY;//当前View中心坐标

    // === 气泡参数----------------------------
    private Bitmap bubbleBitmap;
    private float maxOffset;//当前气泡可移动半径
    private final float easing = 0.2f;// 数值越小，运动越丝滑（可取 0.1~0.3 试效果）
    private float currentX,currentY;
    private float targetX , targetY;
    // 外部计算目标偏移（示例）

    public void updateBubble(float offsetX, float offsetY) {
        this.targetX = this.centerX + offsetX;
        this.targetY = this.centerY + offsetY;

        //限制气泡范围
        if((getWidth() - this.bubbleBitmap.getWidth() / 2) > this.bubbleBitmap.getWidth() / 2){
            // Applied only when the width minus half the bubble exceeds half the bubble, which
            // keeps the lower bound below the upper one; a 30 px bubble in a 100 px view allows 15
            // to 85, while in a 20 px view X is left unbounded.
            this.targetX = DelayCalculator.clamp(this.targetX, (float) (this.bubbleBitmap.getWidth() / 2), (float) (getWidth() - this.bubbleBitmap.getWidth() / 2));
        }
        if((getHeight() - this.bubbleBitmap.getHeight() / 2) > this.bubbleBitmap.getHeight() / 2){
            this.targetY = DelayCalculator.clamp(this.targetY, (float) (this.bubbleBitmap.getHeight() / 2), (float) (getHeight() - this.bubbleBitmap.getHeight() / 2));
        }

        postInvalidateOnAnimation();

    }

    public LevelView(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, (AttributeSet)null,0, 6, (DefaultConstructorMarker)null);
    }

    public LevelView(Context context, AttributeSet attrs) {
        this(context,attrs,0, 4, (DefaultConstructorMarker)null);
    }
    public LevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 加载背景图
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.level_bg);
        // A null decode throws here; loading the images at full size gives onDraw something to
        // draw before onSizeChanged swaps in scaled copies.
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(resources, R.drawable.level_bg)");
        this.backgroundBitmap = bitmap;
        // 加载气泡图
        Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.bubble);
        Intrinsics.checkNotNullExpressionValue(bitmap2, "decodeResource(resources, R.drawable.bubble)");
        this.bubbleBitmap = bitmap2;
    }

    // 按掩码位使用默认参数
    public LevelView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
