/*
 * Draws a square clock face with the numbers 0 to 11, two outer rings, a centre dot and
 * translucent pie wedges for time ranges. setTimeTrackDuration turns each item's time strings into
 * a start angle and sweep with parseAngle, stores the list and asks for a redraw. onMeasure must
 * run before onDraw, because it fixes size, radius, the insets and stroke width taken from ratios,
 * and the circular background bitmap that the first draw reads. One shared Paint is reused for
 * every step, so each step sets the colour and style it needs.
 */
package com.zalsatia.clock;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.free.whatstat.statawa.R;

import java.util.List;

/**
 * 表盘视图，绘制时间轨道与刻度数字。
 */
public class LeonClockView extends View {
    /**
     * 底盘资源drawable
     */
    private Drawable background;
    /**
     * 底盘bitmap
     */
    private Bitmap circularBitmap;

    private Rect bitmapRect;

    /**
     * A square the size of the whole view, so wedges reach the edge; created lazily in onDraw.
     */
    private RectF arcBounds;
    /**
     * Half of size, set in onMeasure; the dial centre is (radius, radius).
     */
    private float radius;

    private float innerRadiusRatio = 0.6f;
    private float tickInnerRatio = 0.7f;
    /**
     * 外刻度线的半径与整体半径的比例
     */
    private float outerRadiusRatio = 0.9f;
    /**
     * 0.9 of radius; only the pointer path uses it.
     */
    private float outerRadius;

    /**
     * 文本到边框的距离与整体半径的比例
     */
    private float textInsetRatio = 0.1f;
    /**
     * 0.1 of radius, e.g. 25 px when size is 500.
     */
    private float textInset;

    private float borderRatio = 0.1f;

    private float centerDotRatio = 0.06f;

    /**
     * 画笔宽度与整体半径的比例
     */
    private float strokeRatio = 0.02f;
    /**
     * 0.02 of radius, never below 4: radius 250 gives 5, radius 150 gives 3, which is raised to 4.
     */
    private float strokeWidth;
    /**
     * Scratch bounds, refilled before each digit drawn with it.
     */
    private Rect textBounds;

    /**
     * 默认大小
     */
    private int defaultSize = 500;

    /**
     * 整体的大小
     */
    private int size;
    /**
     * 文本颜色
     */
    private int textColor = Color.WHITE;
    /**
     * 中心点颜色
     */
    private int centerColor;

    /**
     * Null until setTimeTrackDuration; the angles of its items are already computed when it is
     * stored.
     */
    private List<TimeTrackItem> timeTracks;

    private Paint paint;
    /**
     * Bounds of 0, 3, 6 and 9 are kept apart because those positions are computed from them after
     * textBounds has moved on.
     */
    private Rect zeroTextBounds;
    private Rect threeTextBounds;
    private Rect sixTextBounds;
    private Rect nineTextBounds;
    private int ringColor;
    /**
     * Rebuilt from radius on each measure pass.
     */
    private Path pointerPath;

    /**
     * The shorter constructors chain to the three-argument one, so setup happens in one place.
     */
    public LeonClockView(Context context) {
        this(context, null);
    }

    public LeonClockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeonClockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Theme theme = context.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.LeonClock, defStyle, 0);
        // Runs before any measure pass, so size and radius are still zero here.
        initPaints();
        typedArray.recycle();

    }

    /**
     * 构建箭头路径
     */
    private void buildPointerPath() {
        // Reset first, or each onMeasure would add another shape to the same path.
        pointerPath.reset();
        // Arrowhead at the top of the dial: tip at outerRadius/40 below the outer circle, wings at
        // 7/40, notch at 5/40, and half-width 1.5 strokeWidth; with radius 250 and outerRadius
        // 225, the tip sits at y 30.6, the wings at y 64.4 and x 250±7.5, and the notch at y 53.1.
        pointerPath.moveTo(radius, radius - outerRadius + outerRadius / 40);
        pointerPath.lineTo(radius + strokeWidth * 3 / 2, radius - outerRadius + outerRadius * 7 / 40);
        pointerPath.lineTo(radius, radius - outerRadius + outerRadius * 5 / 40);
        pointerPath.lineTo(radius - strokeWidth * 3 / 2, radius - outerRadius + outerRadius * 7 / 40);
        pointerPath.lineTo(radius, radius - outerRadius + outerRadius / 40);
        pointerPath.close();
    }

    /**
     * 计算时间轨道的角度
     */
    private void computeTrackAngles(TimeTrackItem timeTrack) {
        timeTrack.startAngle = this.parseAngle(timeTrack.startTime);
        // With no end time, a 0.1 degree sliver still marks the start.
        if (TextUtils.isEmpty(timeTrack.endTime)) {
            timeTrack.sweepAngle = 0.1f;
            return;
        }
        float endAngle = this.parseAngle(timeTrack.endTime);
        timeTrack.sweepAngle = endAngle - timeTrack.startAngle;
        // An end earlier on the dial than the start (past noon or midnight) goes on clockwise.
        if (timeTrack.sweepAngle < 0) {
            // Start 10:00 gives 210 and end 2:00 gives -30, so the sweep is -240; -240 % 360 is
            // -240, plus 360 is 120.
            timeTrack.sweepAngle = timeTrack.sweepAngle % 360 + 360;
        }
        // Equal start and end would draw nothing, so it too becomes a 0.1 degree sliver.
        if (timeTrack.sweepAngle == 0) {
            timeTrack.sweepAngle = 0.1f;
        }
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        // Falls back to a transparent drawable, so drawableToBitmap always has something to
        // render.
        if (background == null) {
            background = new ColorDrawable(Color.TRANSPARENT);
        }
        centerColor = Color.parseColor("#FFFFFF");

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.WHITE);
        zeroTextBounds = new Rect();
        textBounds = new Rect();
        threeTextBounds = new Rect();
        sixTextBounds = new Rect();
        nineTextBounds = new Rect();
        pointerPath = new Path();
        onInitialize();
    }

    private void onInitialize() {
    }

    /**
     * EXACTLY takes the given size, AT_MOST caps the default (AT_MOST 300 gives 300, AT_MOST 800
     * gives 500), and UNSPECIFIED keeps the default.
     */
    private int measureDimension(int defaultSize, int measureSpec) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultSize, specSize);
        }
        return result;
    }

    /**
     * 解析时间字符串到角度。
     */
    public float parseAngle(String time) {
        // Returns Canvas degrees, clockwise from 3 o'clock; a non-numeric field makes
        // Integer.parseInt throw NumberFormatException.
        String[] split = time.split(":");
        // Fewer than two fields gives -1; the seconds may be left out.
        if (split.length < 2) return -1;
        int hour = Integer.parseInt(split[0]);
        int minutes = Integer.parseInt(split[1]);
        int second = split.length > 2 ? Integer.parseInt(split[2]) : 0;

        // Each hour is 30 degrees and -90 puts 0 at the top; 15:00 gives 360, the same direction
        // as 3:00 on this 12-hour dial.
        float hourAngle = hour / 12f * 360 - 90;
        // Minutes move through the hour's 30 degrees, so "3:30" gives 0 + 15 = 15.
        float minutesAngle = minutes / 60f * 30;
        float angle = hourAngle + minutesAngle;
        return angle;
    }

    /**
     * 将Drawable转换为位图。
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;
        // A BitmapDrawable yields its own bitmap at its own size; any other drawable is rendered
        // at size by size, so size must have been set by onMeasure.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmap = bitmapDrawable.getBitmap();
        } else {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, size, size);
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * 将位图转换为圆形位图。
     */
    public Bitmap toCircleBitmap(Bitmap source) {
        // The shorter side sets the diameter; the CLAMP shader samples from the source's top-left,
        // so a non-square source is cut to its top-left square.
        int diameter = Math.min(source.getWidth(), source.getHeight());
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap target = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f, paint);
        return target;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画出时间轨道
        canvas.save();
        // Wedge fill; the style is FILL because the paint is new on the first frame and each frame
        // ends in FILL.
        paint.setColor(Color.parseColor("#aaffaaff"));
        if (timeTracks != null) {
            // 首次绘制前轨道区域尚未创建
            if (arcBounds == null) {
                arcBounds = new RectF(0, 0, size, size);
            }
            for (TimeTrackItem timeTrack : timeTracks) {
                // useCenter true closes each arc to the centre, giving a pie wedge.
                canvas.drawArc(arcBounds, timeTrack.startAngle, timeTrack.sweepAngle, true, paint);
            }
        }
        canvas.restore();


        // 画表盘外圈
        canvas.save();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(strokeWidth);
        // On the first draw this needs circularBitmap from onMeasure.
        if (bitmapRect == null) {
            bitmapRect = new Rect(0, 0, circularBitmap.getWidth(), circularBitmap.getHeight());
            arcBounds = new RectF(0, 0, size, size);
        }

        paint.setStyle(Paint.Style.STROKE);
        // A fixed 8 px stroke drawn at radius width/2 - 4 keeps the whole stroke inside the view.
        paint.setStrokeWidth(8);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - 4, paint);

        paint.setColor(ringColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        // Centred on the dial, with its radius cut by half of strokeWidth.
        canvas.drawCircle(radius, radius, radius - strokeWidth / 2, paint);

        canvas.restore();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        // Size 500 gives text 33.3 px high.
        paint.setTextSize(getWidth()/15f);
        paint.getTextBounds("0", 0, 1, zeroTextBounds);
        paint.getTextBounds("1", 0, 1, textBounds);
        paint.getTextBounds("3", 0, 1, threeTextBounds);
        paint.getTextBounds("6", 0, 1, sixTextBounds);
        paint.getTextBounds("9", 0, 1, nineTextBounds);
        // Numbers are placed by hand at 30 degrees (π/6) per hour; 0 sits at the top, with its
        // baseline at glyph height + 5 + inset.
        canvas.drawText("0", radius - paint.measureText("0") / 2, zeroTextBounds.height() + 5 + textInset, paint);
        // With radius 250, x = 250 + 125 - half the glyph - 12.5, and y = 250 - 216.5 + 25 + glyph
        // height.
        canvas.drawText("1", (float) (radius + radius * Math.sin(Math.PI / 6) - paint.measureText("1") / 2 - textInset * Math.sin(Math.PI / 6)),
                (float) (radius - radius * Math.cos(Math.PI / 6) + textInset + (textBounds.bottom - textBounds.top)), paint);
        paint.getTextBounds("2", 0, 1, textBounds);
        canvas.drawText("2", (float) (radius + radius * Math.sin(Math.PI / 3) - paint.measureText("2") - textInset),
                (float) (radius - radius * Math.cos(Math.PI / 3) + textInset + (textBounds.bottom - textBounds.top) / 4), paint);
        // Right-aligned against the edge minus half a stroke, the inset and 5 px, and lowered by
        // half the glyph height to centre it on radius.
        canvas.drawText("3", size - strokeWidth / 2 - textInset - threeTextBounds.width() - 5, radius + threeTextBounds.height() / 2f, paint);
        paint.getTextBounds("4", 0, 1, textBounds);
        canvas.drawText("4", (float) (radius + radius * Math.sin(Math.PI / 3) - paint.measureText("4") - textInset),
                (float) (radius + radius * Math.cos(Math.PI / 3) + textInset - (textBounds.bottom - textBounds.top)), paint);
        paint.getTextBounds("5", 0, 1, textBounds);
        canvas.drawText("5", (float) (radius + radius * Math.sin(Math.PI / 6) - paint.measureText("5") / 2 - textInset),
                (float) (radius + radius * Math.cos(Math.PI / 6) - (textBounds.bottom - textBounds.top)), paint);
        // Its baseline sits above the bottom edge by the inset, half a stroke and 5 px.
        canvas.drawText("6", radius - sixTextBounds.width() / 2f, size - textInset - strokeWidth / 2 - 5, paint);
        paint.getTextBounds("7", 0, 1, textBounds);
        canvas.drawText("7", (float) (radius - radius * Math.sin(Math.PI / 6) + paint.measureText("7") / 2), (float) (radius + radius * Math.cos(Math.PI / 6) - (textBounds.bottom - textBounds.top)), paint);
        paint.getTextBounds("8", 0, 1, textBounds);
        canvas.drawText("8", (float) (radius - radius * Math.sin(Math.PI / 3) + paint.measureText("8") + 5), (float) (radius + radius * Math.cos(Math.PI / 3)), paint);
        // Two-character labels are measured over both characters.
        paint.getTextBounds("10", 0, 2, textBounds);
        canvas.drawText("10", (float) (radius - radius * Math.sin(Math.PI / 3) + paint.measureText("10") / 2) + 5,
                (float) (radius - radius * Math.cos(Math.PI / 3) + (textBounds.bottom - textBounds.top)), paint);
        paint.getTextBounds("11", 0, 2, textBounds);
        canvas.drawText("11", (float) (radius - radius * Math.sin(Math.PI / 6) + 5), (float) (radius - radius * Math.cos(Math.PI / 6) + (textBounds.bottom - textBounds.top) + textInset), paint);
        canvas.drawText("9", textInset + 5, radius + nineTextBounds.height() / 2f, paint);


        canvas.save();
        paint.setColor(centerColor);
        // The dot is 5% of radius, filled because FILL is still set.
        canvas.drawCircle(radius,radius,radius*0.05f,paint);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set here is replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = measureDimension(defaultSize, widthMeasureSpec);
        int heightSize = measureDimension(defaultSize, heightMeasureSpec);
        // The smaller side wins, so the view is always square.
        this.size = Math.min(widthSize, heightSize);
        radius = size / 2f;
        outerRadius = outerRadiusRatio * radius;
        textInset = textInsetRatio * radius;
        strokeWidth = strokeRatio * radius;
        if (strokeWidth < 4) {
            strokeWidth = 4;
        }
        // Rebuilt on every measure pass at the new size.
        circularBitmap = toCircleBitmap(drawableToBitmap(background));
        buildPointerPath();
        setMeasuredDimension(size, size);
    }

    /**
     * 设置时间轨道。
     *
     * @param timeTracks 轨道数据。
     */
    public void setTimeTrackDuration(List<TimeTrackItem> timeTracks) {
        // Items are changed in place before the list is stored; a null list throws
        // NullPointerException.
        for (TimeTrackItem timeTrack : timeTracks) {
            this.computeTrackAngles(timeTrack);
        }
        this.timeTracks = timeTracks;
        this.invalidate();
    }
}
