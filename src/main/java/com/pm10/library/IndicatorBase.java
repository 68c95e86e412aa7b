package com.pm10.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * Indicator Base
 *
 * @see CircleIndicator
 * @see LineIndicator
 */
public abstract class IndicatorBase extends View {

    /**
     * Current count of indicator
     */
    protected int count;

    /**
     * The Current position.
     */
    protected int currentPosition;

    /**
     * Gap of between indicator item
     * */
    protected int gap;

    /**
     * Default background color
     */
    protected int defaultColor;

    /**
     * Selected background color
     */
    protected int selectedColor;

    /**
     * Stroke color
     * */
    protected int strokeColor;

    /**
     * Indicator radius
     *
     * Circle only
     * */
    protected int radius;

    /**
     * Indicator line width
     *
     * Line only
     * */
    protected int lineWidth;

    /**
     * Indicator line height
     *
     * Line only
     * */
    protected int lineHeight;

    /**
     * Indicator stroke width
     * */
    protected int strokeWidth;

    /**
     * The Type.
     */
    protected IndicatorType type;

    /**
     * The Context.
     */
    protected Context context;

    /**
     * Instantiates a new Indicator base.
     *
     * @param context the context
     */
    public IndicatorBase(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    /**
     * Instantiates a new Indicator base.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public IndicatorBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    /**
     * Init
     * */
    private void init(AttributeSet attrs) {
        // getType() runs during construction, before any subclass field is set. An override must
        // therefore return a constant without reading its own fields.
        type = getType();

        /**
         * Set default attributes
         * */
        defaultColor = context.getResources().getColor(IndicatorColors.white);
        selectedColor = context.getResources().getColor(IndicatorColors.gray);
        strokeColor = context.getResources().getColor(IndicatorColors.gray);
        // Only the current type's fields get defaults, and the rest stay 0 unless set in XML. LINE
        // uses a 12dp width, with height and gap each half of that (6dp). CIRCLE uses a 4dp
        // radius, with the gap equal to the diameter (8dp).
        strokeWidth = IndicatorUtils.DensityUtils.dpToPx(context, 1f);
        switch (type) {
            case LINE:
                lineWidth = IndicatorUtils.DensityUtils.dpToPx(context, 12f);
                lineHeight = lineWidth / 2;
                gap = lineWidth / 2;
                break;
            case CIRCLE:
                radius = IndicatorUtils.DensityUtils.dpToPx(context, 4f);
                gap = radius * 2;
                break;
        }


        /**
         * Set attrs
         * */
        if (attrs == null) return;
        // Without attrs, only the defaults above apply. With attrs, each XML attribute overrides
        // its default, and any attribute left unset keeps the value computed above.
        TypedArray a = context.obtainStyledAttributes(attrs,  IndicatorStyleable.IndicatorBase);
        defaultColor = a.getColor( IndicatorStyleable.IndicatorBase_p_defaultColor, defaultColor);
        selectedColor = a.getColor( IndicatorStyleable.IndicatorBase_p_selectedColor, selectedColor);
        strokeColor = a.getColor( IndicatorStyleable.IndicatorBase_p_strokeColor, strokeColor);
        radius = a.getDimensionPixelSize( IndicatorStyleable.IndicatorBase_p_radius, radius);
        lineWidth = a.getDimensionPixelOffset( IndicatorStyleable.IndicatorBase_p_lineWidth, lineWidth);
        lineHeight = a.getDimensionPixelSize( IndicatorStyleable.IndicatorBase_p_lineHeight, lineHeight);
        strokeWidth = a.getDimensionPixelSize( IndicatorStyleable.IndicatorBase_p_strokeWidth, strokeWidth);
        gap = a.getDimensionPixelSize( IndicatorStyleable.IndicatorBase_p_gap, gap);
        a.recycle();
    }

    /**
     * Create fill paint
     *
     * @param color the color
     * @return Paint
     * */
    protected Paint createFillPaint(int color) {

        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        return paint;
    }

    /**
     * Create stroke paint
     *
     * @param color the color
     * @return paint
     * */
    protected Paint createStrokePaint(int color) {

        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        return paint;
    }

    /**
     * Setup with view pager
     *
     * @param pager the pager
     */
    public void setupWithViewPager(ViewPager pager) {
        // Only page selection matters here. The selected index becomes currentPosition and the
        // view redraws.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;

                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The count is read once at setup, so the pager must already have an adapter. Later
        // changes to the adapter's size are not reflected.
        count = pager.getAdapter().getCount();

        // This is only non-null once the view has layout params, either from a parent or set
        // beforehand.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();

        switch(type){
            case LINE :
                // The width covers every item, the gaps between them, and one stroke on each side.
                // For a CIRCLE with count 3, radius 4, gap 8 and stroke 1, that is 24 + 16 + 2 =
                // 42. For a LINE, the height is lineHeight alone, with no stroke added.
                layoutParams.width = (lineWidth * this.count) + (count - 1) * gap + (strokeWidth * 2);
                layoutParams.height = lineHeight;
                break;
            case CIRCLE :
                layoutParams.width = (radius * 2 * this.count) + (count - 1) * gap + (strokeWidth * 2);
                layoutParams.height = (radius * 2) + (strokeWidth * 2);
                break;
        }

        setLayoutParams(layoutParams);
        invalidate();
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    protected abstract IndicatorType getType();

}
