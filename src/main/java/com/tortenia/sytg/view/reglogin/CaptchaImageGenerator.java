package com.tortenia.sytg.view.reglogin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Random;

@Metadata(d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 %2\u00020\u0001:\u0001%B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0005J\u0006\u0010\u0019\u001a\u00020\u001aJ\u0018\u0010\u001b\u001a\u00020\u001c2\u0006\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020 H\u0002J\b\u0010!\u001a\u00020\u0003H\u0002J\u0010\u0010\"\u001a\u00020\u001c2\u0006\u0010#\u001a\u00020\u0003H\u0002J\u0010\u0010$\u001a\u00020\u001c2\u0006\u0010\u001f\u001a\u00020 H\u0002R\u000e\u0010\u0006\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\t\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u000e\u0010\u0004\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0012\u0010\u0016\u001a\u00060\u0017j\u0002`\u0018X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006&", d2 = {"Lcom/tortenia/sytg/view/reglogin/CaptchaImageBuilder;", "", "width", "", "height", "(II)V", "baseFontSize", "basePaddingLeft", "basePaddingTop", "captcha", "", "getCaptcha", "()Ljava/lang/String;", "setCaptcha", "(Ljava/lang/String;)V", "paddingLeft", "paddingTop", "random", "Ljava/util/Random;", "rangeFontSize", "rangePaddingLeft", "rangePaddingTop", "stringBuilder", "Ljava/lang/StringBuilder;", "Lkotlin/text/StringBuilder;", "createBitmap", "Landroid/graphics/Bitmap;", "drawLine", "", "canvas", "Landroid/graphics/Canvas;", "paint", "Landroid/graphics/Paint;", "randomColor", "randomPadding", "textWidth", "randomTextStyle", "Companion", "app_lineProductRelease"}, mv = {1, 1, 15})
public final class CaptchaImageGenerator {
    public static final Companion companion = new Companion(null);
    private final int baseFontSize;
    private final int basePaddingLeft;
    private final int basePaddingTop;
    private String captcha = "1234";
    private int currentX;
    private int currentY;
    private final int height;
    private final int rangeFontSize;
    private final int rangePaddingLeft;
    private final int rangePaddingTop;
    private final Random random = new Random();
    private final int width;
    private final StringBuilder stringBuilder = new StringBuilder();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public CaptchaImageGenerator(int width, int height) {
        this.width = width;
        this.height = height;
        this.basePaddingLeft = this.width / 10;
        this.rangePaddingLeft = this.width / 50;
        this.basePaddingTop = (height * 2) / 3;
        this.rangePaddingTop = this.height / 6;
        this.baseFontSize = this.height / 2;
        this.rangeFontSize = this.height / 10;
    }

    public final void setCaptcha(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.captcha = str;
    }

    private final void randomPadding(int textWidth) {
        int nextInt = this.random.nextInt(this.rangePaddingLeft);
        if (!this.random.nextBoolean()) {
            nextInt = -nextInt;
        }
        if (textWidth == 0) {
            this.currentX = this.basePaddingLeft + nextInt;
        } else {
            this.currentX += textWidth + nextInt;
        }
        this.currentY = this.basePaddingTop + this.random.nextInt(this.rangePaddingTop);
    }

    private final void drawLine(Canvas canvas, Paint paint) {
        int randomColor = randomColor();
        float startX = this.random.nextInt(this.width);
        float startY = this.random.nextInt(this.height);
        float stopX = this.random.nextInt(this.width);
        float stopY = this.random.nextInt(this.height);
        paint.setStrokeWidth(1.0f);
        paint.setColor(randomColor);
        canvas.drawLine(startX, startY, stopX, stopY, paint);
    }

    private final void randomTextStyle(Paint paint) {
        paint.setColor(randomColor());
        paint.setTextSize(this.baseFontSize + this.random.nextInt(this.rangeFontSize));
        paint.setFakeBoldText(this.random.nextBoolean());
        float nextInt = this.random.nextInt(11) / 10.0f;
        if (!this.random.nextBoolean()) {
            nextInt = -nextInt;
        }
        paint.setTextSkewX(nextInt);
    }

    private final int randomColor() {
        StringsKt.clear(this.stringBuilder);
        this.stringBuilder.append("#");
        for (int i = 0; i <= 2; i++) {
            String hexString = Integer.toHexString(this.random.nextInt(175));
            Intrinsics.checkExpressionValueIsNotNull(hexString, "Integer.toHexString(random.nextInt(0xAF))");
            if (hexString.length() == 1) {
                this.stringBuilder.append("0");
            }
            this.stringBuilder.append(hexString);
        }
        return Color.parseColor(this.stringBuilder.toString());
    }

    public final Bitmap createBitmap() {
        this.currentX = 0;
        this.currentY = 0;
        Bitmap createBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect();
        int length = this.captcha.length();
        for (int i = 0; i < length; i++) {
            randomTextStyle(paint);
            randomPadding(rect.width());
            String character = String.valueOf(this.captcha.charAt(i));
            canvas.drawText(character, this.currentX, this.currentY, paint);
            paint.getTextBounds(character, 0, 1, rect);
        }
        int lineIndex = 0;
        while (lineIndex < 3) {
            drawLine(canvas, paint);
            lineIndex++;
        }
        canvas.save();
        canvas.restore();
        Intrinsics.checkExpressionValueIsNotNull(createBitmap, "bitmap");
        return createBitmap;
    }
}
