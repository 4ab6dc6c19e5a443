/*
 * Keeps the chart's pixel size and fixed margins, and derives row sizes by splitting the height
 * into MAX_ITEMS integer slots. Call setChartDimens first, since a height of 0 makes every derived
 * size negative.
 */
package br.com.caldavex.app.widget.CardChart.utils;

public class ViewPortHandler {

	private float mChartHeight = 0;
	private float mChartWidth = 0;

	public int MAX_ITEMS = 5;
	private int bottonCardOffSet = 45, marginXItems = 10 , marginYItems = 10, topOffSet = 15, bottonOffSet = 15;
	

	public void setChartDimens(int w, int h) {
		mChartHeight = h;
		mChartWidth = w;
	}

	public float getChartHeight() {
		return mChartHeight;
	}

	public float getChartWidth() {
		return mChartWidth;
	}

	public int getBottonCardOffSet() {
		return bottonCardOffSet;
	}

	public int getMarginXItems() {
		return marginXItems;
	}

	public int getMarginYItems() {
		return marginYItems;
	}

	public int getBottonOffSet() {
		return bottonOffSet;
	}

	public int getTopOffSet() {
		return topOffSet;
	}
	
	public void setTopOffSet(int newTopOffSet) {
		topOffSet = newTopOffSet;
	}
	
	public int getYSteps(){
		
		// Drops 50 pixels at each end, so a height of 600 gives (600 - 100) / 5 = 100.
		return (int) (mChartHeight - getPosXStart()*2) / MAX_ITEMS;
	}

	public int getItemSize() {
		return ((int) getChartHeight() - (MAX_ITEMS + 1) * getMarginYItems() - getBottonOffSet() *2)/MAX_ITEMS;
		
	}

	public int getCardSize() {
		int ret = ((int) getChartHeight() - (MAX_ITEMS + 1) * getMarginYItems() - getBottonOffSet() *2)/MAX_ITEMS;
		
		// Caps the slot: a height of 600 gives (600 - 60 - 30) / 5 = 102, which is returned as 70.
		if(ret>70)
			return 70;	
		
		return ret;
		
	}

	public void setMxItems(int i) {
		MAX_ITEMS = i;
		
	}
	
	public int getPosXStart(){
		return 50;
		
	}

}
