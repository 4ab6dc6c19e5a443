/*
 * Draws the crisis chart as columns of square cards, centered horizontally. Each entry gets an x
 * label along the bottom, and its items stack upward as colored squares separated by the y margin.
 * The side of each square comes from dividing the chart height into MAX_ITEMS rows. Each card is
 * filled with its item's color, then gets optional period and locale icons at its bottom corners,
 * optional duration text near its bottom, and wrapped intensity text at its top left.
 */
package br.com.caldavex.app.widget.CardChart.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import br.com.caldavex.app.utils.BitmapUtils;
import br.com.caldavex.app.utils.StringUtil;
import br.com.caldavex.app.widget.CardChart.data.CrisisChartData;
import br.com.caldavex.app.widget.CardChart.data.CrisisChartEntry;
import br.com.caldavex.app.widget.CardChart.utils.ViewPortHandler;

public class CrisisChartRenderer implements AxisRenderer<CrisisChartData> {

    TextPaint textPaint = new TextPaint();
    private ViewPortHandler mViewPortHandler;
    private Paint mTextCard;
    private Context mContext;
    private Paint mTextXValue;
    private Paint mIconPaint;
    public CrisisChartRenderer(Context context, ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
        mContext = context;
        mTextXValue = new Paint();
        mTextXValue.setAntiAlias(true);
        mTextXValue.setStyle(Paint.Style.FILL);
        mTextXValue.setTextSize(13);
        mTextXValue.setColor(Color.BLACK);
        mTextXValue.setStrokeWidth(3);
        mTextCard = new Paint();
        mTextCard.setAntiAlias(true);
        mTextCard.setStyle(Paint.Style.FILL);
        mTextCard.setTextSize(10);
        mTextCard.setColor(Color.WHITE);
        mTextCard.setStrokeWidth(3);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10);
        mIconPaint = new Paint();

    }
    @Override
    public void renderAxisLine(Canvas c,CrisisChartData data) {
        if (data == null || data.getEntries() == null) {
            return;
        }
        int height  = (int) mViewPortHandler.getChartHeight()             ;
        // Subtracts MAX_ITEMS + 1 y margins and twice the bottom offset from the height, then
        // divides by MAX_ITEMS. With height 500, MAX_ITEMS 4, margin 10 and offset 20: (500 - 50 -
        // 40) / 4 = 102, using integer division.
        int itemHeight = ((height - (mViewPortHandler.MAX_ITEMS + 1) * mViewPortHandler.getMarginYItems() - (mViewPortHandler.getBottonOffSet() * 2)) / mViewPortHandler.MAX_ITEMS);
        // Cards are itemHeight wide, separated by the x margin. With width 600, 3 entries, itemHeight
        // 80 and x margin 0, the start is 300 - 120 = 180.
        int xStartGraph = ((int) mViewPortHandler.getChartWidth() / 2) - ((data.getEntries().size() * itemHeight + (data.getEntries().size() - 1) * mViewPortHandler.getMarginXItems()) / 2);
        int left = xStartGraph;
        int top  = 0;
        Rect rect = null;
        for (CrisisChartEntry entry : data.getEntries()) {
            // One rect per column, reused for every card in it. That is why the x label is drawn
            // before the cards overwrite the rect.
            rect = new Rect();
            top  = height - itemHeight;
            int right  = left + itemHeight;
            int bottom = height;
            rect.set(left, top, right, bottom);


            renderXValue(c,rect,entry.getXValue());

            // Each card's top edge in turn. The first card spans from height - itemHeight - offset
            // down to height - offset, level with the y axis's first step.
            int topCard = height - itemHeight - mViewPortHandler.getBottonCardOffSet();

            for (CrisisChartEntry.CardChartEntrieItem item : entry.getItems()) {
                int bottomCard  = topCard + itemHeight;
                rect.set(left, topCard, right, bottomCard);
                // A new Paint per card carries that item's color.
                Paint backgroundRect = new Paint();
                backgroundRect.setAntiAlias(true);
                backgroundRect.setStyle(Paint.Style.FILL);
                backgroundRect.setColor(item.getBackgroundColor());
                renderCard(c,backgroundRect,rect,item.getIntensity(),item.getTextDuration(),item.getIconLocale(),item.getIconPeriod());
                // Moves up by one card plus one y margin. With itemHeight 102 and margin 10, the
                // next top is 112 higher. Nothing caps the item count, so extra items keep rising
                // above the axis.
                topCard -= (mViewPortHandler.getMarginYItems() + itemHeight);
            }
            // The next column starts one card width plus the x margin to the right.
            left += mViewPortHandler.getMarginXItems() + itemHeight;
        }
    }

    private void renderCard(Canvas c, Paint backgroundRect, Rect frame, String intensity, String textDuration, int iconLocale, int iconPeriod) {
        c.drawRect(frame, backgroundRect);
        Bitmap iconImageCalendar = null;
        Bitmap iconImageLocal = null;
        // Icons are drawn 5 px above the card's bottom edge.
        int topWithLocale = 5;
        if(iconPeriod != -1) {
            // The decoded resource is passed to BitmapUtils.scaleDown with 30f, and the result is
            // drawn flush with the card's right edge.
            iconImageCalendar = BitmapUtils.scaleDown(BitmapFactory.decodeResource(mContext.getResources(),iconPeriod),30f, true);
            c.drawBitmap(iconImageCalendar,frame.right - iconImageCalendar.getWidth(),frame.bottom - (iconImageCalendar.getHeight() + topWithLocale),mIconPaint);
        }
        if (iconLocale != -1) {
            // Same scaling as the period icon, but drawn flush with the card's left edge.
            iconImageLocal = BitmapUtils.scaleDown(BitmapFactory.decodeResource(mContext.getResources(),iconLocale),30f, true);
            c.drawBitmap(iconImageLocal,frame.left,frame.bottom - (iconImageLocal.getHeight() + topWithLocale),mIconPaint);
        }

        //draw text duration
        int xOff = frame.left + 5;
        int yOff = frame.top + 5;
        if(!StringUtil.isNullOrEmpty(textDuration)) {
            Rect bounds = new Rect();
            mTextCard.getTextBounds(textDuration, 0, textDuration.length(), bounds);
            // The baseline is set one text-bounds height above the card bottom.
            c.drawText(textDuration, xOff, frame.bottom - bounds.height(),mTextCard);
        }
        // save/restore keeps the translate below from shifting anything drawn later.
        c.save();
        int textWidth = frame.width() - (2 * 5);
        // Wraps the intensity text to the card width minus 5 px on each side, with spacing
        // multiplier 1 and 1 px extra per line.
        StaticLayout mTextLayout = new StaticLayout(intensity, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, true);
        getTextHeight(intensity,textPaint);
        mTextLayout.getLineCount();
        c.translate(xOff,yOff);
        mTextLayout.draw(c);
        c.restore();
    }

    /**
     * Returns the height in pixels of the text's tight bounds, as reported by getTextBounds.
     */
    private float getTextHeight(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    private void renderXValue(Canvas c,Rect rectCanvas,String xValue) {
        float xOff = rectCanvas.left;
        // Text starts at the column's left edge, with its baseline getBottonOffSet() above the
        // rect bottom.
        float yOff = rectCanvas.bottom - mViewPortHandler.getBottonOffSet();

        c.drawText(xValue,xOff,yOff,mTextXValue);

    }
}
