/*
 * Draws the reports chart as one card per column, centered horizontally. Each column gets an x
 * label along the bottom, and its card is lifted to the row that valueY selects. Unlike the crisis
 * chart, the card is a fixed getCardSize() square, while the row height still comes from dividing
 * the chart height. Each card is filled with its color, then gets its text wrapped at the top and
 * its icon centered below the text.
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
import br.com.caldavex.app.widget.CardChart.data.RelatosChartData;
import br.com.caldavex.app.widget.CardChart.utils.ViewPortHandler;

public class RelatosChartRenderer implements AxisRenderer<RelatosChartData> {
    TextPaint textPaint = new TextPaint();
    private ViewPortHandler mViewPortHandler;
    private Paint mTextCard;
    private Context mContext;
    private Paint mTextXValue;
    private Paint mIconPaint;

    public RelatosChartRenderer(Context context, ViewPortHandler viewPortHandler) {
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
        mIconPaint.setAntiAlias(true);
        mIconPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void renderAxisLine(Canvas c,RelatosChartData data) {
        if (data == null || data.getEntries() == null) {
            return;
        }
        int height = (int) mViewPortHandler.getChartHeight();
        // Row height: subtract MAX_ITEMS y margins (one fewer than the crisis chart) and twice the
        // bottom offset, then divide. With height 500, MAX_ITEMS 4, margin 10 and offset 20: (500
        // - 40 - 40) / 4 = 105.
        int itemHeight = ((height - (mViewPortHandler.MAX_ITEMS * mViewPortHandler.getMarginYItems()) - (mViewPortHandler.getBottonOffSet() * 2)) / mViewPortHandler.MAX_ITEMS);
        int itemSize = mViewPortHandler.getCardSize();
        // Centers the columns using the card size. With width 600, 3 entries, card 60 and x margin
        // 20: 300 - (180 + 40) / 2 = 190.
        int xStartGraph = ((int) mViewPortHandler.getChartWidth() / 2) - ((data.getEntries().size() * itemSize + (data.getEntries().size() - 1) * mViewPortHandler.getMarginXItems()) / 2);
        int left = xStartGraph;
        int top = 0;
        Rect rect = null;
        for (RelatosChartData.RelatosChartEntry entry : data.getEntries()) {
            rect = new Rect();
            top = height - itemHeight;
            int right = left + itemSize;
            int bottom = height;
            rect.set(left, top, right, bottom);


            // The label is drawn from the rect before the rect is reused for the card.
            renderXValue(c, rect, entry.getxValue());

            if(entry.getItem() != null) {
                RelatosChartData.RelatosChartEntry.RelatosChartEntryItem relatosItem = entry.getItem();
                // Starts at the top of the bottom row, lifts by valueY rows, then drops by
                // itemHeight - itemSize so the smaller card rests at the bottom of its row. With
                // height 500, itemHeight 105, card offset 10, valueY 2 and card 60: 500 - 105 - 10
                // - 210 + 45 = 220, with bottom 280.
                int topCard = height - itemHeight - mViewPortHandler.getBottonCardOffSet() - (relatosItem.getValueY() * itemHeight) + (itemHeight - itemSize);
                int bottomCard = topCard + itemSize;

                rect.set(left, topCard, right, bottomCard);
                Paint backgroundRect = new Paint();
                backgroundRect.setAntiAlias(true);
                backgroundRect.setStyle(Paint.Style.FILL);
                backgroundRect.setColor(relatosItem.getBackgroundColor());
                renderCard(c,backgroundRect,rect,relatosItem.getText(),relatosItem.getIcon());
            }
            // The next column starts one card size plus the x margin to the right.
            left += mViewPortHandler.getMarginXItems() + itemSize;
        }
    }

    private void renderCard(Canvas c, Paint backgroundRect, Rect frame, String text, int icon) {
        c.drawRect(frame, backgroundRect);

        int textWidth = frame.width() - (2 * 5);
        // Built before the icon because the height of the wrapped text decides where the icon
        // goes.
        StaticLayout mTextLayout = new StaticLayout(text, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, true);

        Bitmap iconImageLocal = null;
        // The icon is decoded for every card and passed to scaleDown with half the card width.
        iconImageLocal = BitmapUtils.scaleDown(BitmapFactory.decodeResource(mContext.getResources(), icon), frame.width() / 2,true);
        // The icon's top sits 6 px below the text block, and the icon is centered horizontally.
        // With frame.top 220 and a 26 px text layout it starts at 252.
        int topIcon = frame.top + mTextLayout.getHeight() + 6;
        int startIcon = frame.centerX() - (iconImageLocal.getWidth()/2);
        c.drawBitmap(iconImageLocal, startIcon, topIcon, mIconPaint);

        int marginLeft = 2;
        int marginTop = 4;
        //draw text
        int xOff = frame.left + marginLeft;
        int yOff = frame.top + marginTop;
        c.save();
        c.translate(xOff, yOff);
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

    private void renderXValue(Canvas c, Rect rectCanvas, String xValue) {
        float xOff = rectCanvas.left;
        // The baseline sits getBottonOffSet() above the rect bottom, at the column's left edge.
        float yOff = rectCanvas.bottom - mViewPortHandler.getBottonOffSet();
        c.drawText(xValue,xOff,yOff,mTextXValue);

    }
}
