package com.raldarix.free_edge.panel;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.EdgeActivity;
import com.raldarix.free_edge.tool.ShareHelper;
import com.common.data.app.EasyController;
import com.common.data.calendar.EventCache;
import com.common.data.calendar.EventItem;
import com.common.data.calendar.EventSource;
import com.common.ui.BazierView;
import com.common.ui.DraggableFlagView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Pager adapter for the edge panel pages. It also receives flag dismiss and drag callbacks. The
 * constructor decides which of the five edges are enabled and the order they appear in.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class EdgePanelAdapter extends PagerAdapter 
implements DraggableFlagView.OnFlagDismissListener, DraggableFlagView.OnFlagDragListener {
	 
	private SharedPreferences prefs;
	private EdgeActivity activity;
	
	private View contentView;
	
	 private ListView listView;
	 private TextView titleText;
	 private TextView subtitleText;
	 TextView dateText;
	 TextView timeText;
	 TextView weekText;
	 boolean ready = true;
	 private BazierView bezierView;

	 
	 private DraggableFlagView topLayout;
	 private DraggableFlagView bottomLayout;
	 
	 /**
	  * Title string for each edge id 0..4. The constructor shows labelIds[currentPage] in the
	  * activity title.
	  */
	 public int[] labelIds = new int[] {
	   R.string.dc, R.string.d3, R.string.cq, R.string.e5, R.string.bd};
	 
	 private EventSource dataSource  ;
	 private EventCache dataCache  ;
	 private int itemIndex;
	   
	 Camera camera;
	 public int enabledCount;
	 private Calendar calendar;
		private int pageIndex;
		
		private ArrayList<EventItem> eventList;
		
		private ImageButton moreButton;
		private ImageButton addButton;
		private ImageButton editButton;
		private ImageButton deleteButton;
		private ImageButton shareButton;
		private ImageButton topButton;
		private ImageButton bottomButton;
	
		private ImageButton leftButton;
		private ImageButton rightButton;
		private ImageButton cancelButton;
		private ImageButton confirmButton;
		private ImageButton closeButton;
	    private ImageButton helpButton;
		private List<Integer> indexList;
		
		public float lastX;
		public float lastY;
		public long lastTime;
		/**
		 * Every value lies between -16777216 and 0, so each one packs an alpha byte of 0xFF as a
		 * signed ARGB int.
		 */
		private int[] colors = new int[] {-955103, -1396735, -9392626, -15750429, -16732001, -971158, -6543440, -12758069};
		
		public static int mode;
		public static boolean enabled;
		public static int counter;
		/**
		 * Static, so all adapters share it. Each constructor rewrites all five entries before
		 * reading any of them.
		 */
		public static boolean[] supportedEdges;
		public static int selectedEdge;
		
		static {
			fixHelper.fixfunc(new int[]{1046, 1047, 1048, 1049, 1050, 1051, 1052, 1053, 1054, 1055, 1056, 1057, 1058, 1059,
					1060, 1061, 1062, 1063, 1064, 1065, 1066, 1067, 1068, 1069, 1070, 1071, 1072, 1073, 1074, 1075, 1076,
					1077, 1078, 1079, 1080, 1081, 1082, 1083, 1084, 1085, 1086, 1087});
			mode = 0;
			enabled = true;
			counter = 0;
			supportedEdges = new boolean[5];
			selectedEdge = -1;
		}
		
	/**
	 * The application context must be an EasyController, or the cast throws. The activity needs at
	 * least five indicator views, one per order slot.
	 */
	public EdgePanelAdapter(EdgeActivity activity) {
		
		this.activity = activity;
		
				prefs = ((EasyController) activity.getApplicationContext()).prefs;
				prefsEditor = ((EasyController) activity.getApplicationContext()).prefsEditor;
				
		// Each flag defaults to its current static value, so a missing key keeps whatever
		// ShareHelper already holds.
		ShareHelper.isSwipeEnabled = prefs.getBoolean("support_app_edge", ShareHelper.isSwipeEnabled);
		ShareHelper.isVibrationOnTouch = prefs.getBoolean("support_tool_edge", ShareHelper.isVibrationOnTouch);
		ShareHelper.isLabelVisible = prefs.getBoolean("support_weather_edge", ShareHelper.isLabelVisible);
		ShareHelper.isClickToOpen = prefs.getBoolean("support_3d_contact", ShareHelper.isClickToOpen);
		ShareHelper.isIconVisible = prefs.getBoolean("support_splanner_edge", ShareHelper.isIconVisible);

	        // Ends in the range 1..5. Edges 1..4 each add one when their flag is set.
	        enabledCount = 0;
	        
	        // the first edge is always enabled
	        enabledCount++;
	        supportedEdges[0] = true;
	        
	        // Edge 1 tracks isSwipeEnabled, edge 2 isVibrationOnTouch, edge 3 isLabelVisible and
	        // edge 4 isIconVisible. isClickToOpen feeds no edge here.
	        if (ShareHelper.isSwipeEnabled)
	        {
	        	enabledCount++;
	        	supportedEdges[1] = true;
	        }
	        else
	        {
	        	supportedEdges[1] = false;
	        }
	        
	        if (ShareHelper.isVibrationOnTouch)
	        {
	        	enabledCount++;
	        	supportedEdges[2] = true;
	        }
	        else
	        {
	        	supportedEdges[2] = false;
	        }
	        
	        if (ShareHelper.isLabelVisible)
	        {
	        	enabledCount++;
	        	supportedEdges[3] = true;
	        }
	        else
	        {
	        	supportedEdges[3] = false;
	        }
	        
	        if (ShareHelper.isIconVisible)
	        {
	        	enabledCount++;
	        	supportedEdges[4] = true;
	        }
	        else
	        {
	        	supportedEdges[4] = false;
	        }
	         
	        
	        // Stays -1 if no slot holds an enabled edge id.
	        int var = -1;
	        indexList = new ArrayList<Integer>();
	        for (int i = 0; i < 5; i++)
	        {
	        	
	        	// Slot i holds an edge id and defaults to i, so with nothing saved the order is
	        	// 0,1,2,3,4. Stored values must lie in 0..4, or supportedEdges[f] throws.
	        	// Duplicates are not filtered.
	        	int s = prefs.getInt("edge_order_" + i, i);
	        	indexList.add(s);
	        }
	        // indicatorViews is indexed by slot k, not by edge id. The first enabled slot gets the
	        // current-page image, later enabled slots get the default image, and disabled slots
	        // are hidden. With only one enabled edge, every indicator is hidden.
	        for (int k= 0; k < 5; k++)
	        {
	        	int f = indexList.get(k);
	        	if (supportedEdges[f])
	        	{
	        		if (var == -1)
	        		{
	        			// remember the first enabled edge
	        			var = f;
	        			activity.indicatorViews[k].setImageResource(R.drawable.weather_pageindicator_current);
	        			if (enabledCount == 1)
	                	{
	                		activity.indicatorViews[k].setVisibility(View.GONE);
	                	}
	        		} 
	        		else
					{
						activity.indicatorViews[k].setImageResource(R.drawable.weather_pageindicator_default);
					    if (enabledCount == 1)
					    {
						   activity.indicatorViews[k].setVisibility(View.GONE);
					    }
		
					}
	        	}
	        	else
	        	{
	        		 activity.indicatorViews[k].setVisibility(View.GONE);
	        	}
	        	
	        	
	         }
	        
	        // Holds an edge id, not a slot. With order 2,0,1,3,4 and edge 2 enabled, currentPage
	        // is 2 even though that edge sits in slot 0.
	        currentPage  = var;
	        
	        // If var is still -1, labelIds[-1] throws. The catch only logs it, so construction
	        // finishes with currentPage at -1.
	        try {
	        	activity.titleView.setText(labelIds[var]);
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
	int currentPage;
	boolean animating = false;
	private SharedPreferences.Editor prefsEditor;
	/**
	 * Dismiss listener that keeps the page index and flag index it was given at creation.
	 */
	class IndexedFlagListener implements DraggableFlagView.OnFlagDismissListener {
        private int pageIndex;
        private int flagIndex;

        static {
            fixHelper.fixfunc(new int[]{458, 1});
        }

        public IndexedFlagListener(int pages, int indexer) {
            pageIndex = pages;
            flagIndex = indexer;
        }

        @Override
        public native void onFlagDismiss(DraggableFlagView view);
    }
	
	/**
	 * Dismiss listener bound to one index, fixed at creation.
	 */
	class FlagIndexListener implements DraggableFlagView.OnFlagDismissListener {
        private int index;

        static {
            fixHelper.fixfunc(new int[]{523, 1});
        }

        private FlagIndexListener(int i) {
            index = i;
        }

        @Override
        public native void onFlagDismiss(DraggableFlagView view);
    }
	
	private class EdgeDragListener implements DraggableFlagView.OnFlagDragListener {
        private int index;
        /**
         * Set only by the two-argument constructor; it stays null when the one-argument
         * constructor is used.
         */
        public DraggableFlagView flag;

        static {
            fixHelper.fixfunc(new int[]{497, 1});
        }

        private EdgeDragListener(int i) {
            index = i;
        }

        private EdgeDragListener(int i, DraggableFlagView v) {
            index = i;
            flag = v;
        }
        @Override
        public native void onFlagDrag(DraggableFlagView view);
    }
	
	/**
	 * Converts sp to whole pixels, rounding half up for non-negative input. For example, 14sp at
	 * scaledDensity 2.625 is 36.75 + 0.5 = 37.25, truncated to 37. Negative input is truncated
	 * toward zero, so it is not rounded to nearest.
	 */
	public static int spToPx(Context context, float f) {
	    int dip = (int) (context.getResources().getDisplayMetrics().scaledDensity * f + 0.5f);
		return dip;
	    
	    
	}
    /**
     * The returned float already includes the +0.5, so it is half a pixel above the exact product:
     * 10dip at density 2.0 gives 20.5. Casting it to int yields the rounded value.
     */
    public static float dipToPx(Context context, float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        float pixels = dip * scale + 0.5f;
        return pixels;
    }
    
    /**
     * Returns null for anything that is not a BitmapDrawable, including null.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            try {
                bitmap = bd.getBitmap();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return bitmap;
    }
    
    /**
     * Returns the cluster around the first char when that char is Indic, Thai, Khmer or Lao, and
     * null for any other script. txt must be non-empty: substring(0, 1) throws on an empty string,
     * and null throws as well.
     */
    public static String getFirstLetter(String txt) {
        Paint pa = new TextPaint();
        char[] word = txt.substring(0, 1).toCharArray();
        char[] chars = extractCluster(pa, txt, word);
        if (chars != null && chars.length > 0) {
            return String.valueOf(chars);
        } else {
            return null;
        }
    }
    private static boolean isIndic(char ch) {
        return ch >= '\u0900' && ch < '\u0dff';
    }
    private static boolean isThai(char ch) {
        return ch >= '\u0e01' && ch < '\u0e5b';
    }
    private static boolean isKhmer(char ch) {
        return ch >= '\u1780' && ch <= '\u17f9';
    }
    /**
     * Besides the Lao block, this also accepts the private-use range U+E001..U+E018.
     */
    private static boolean isLao(char ch) {
        return ch >= '\u0e81' && ch <= '\u0edd' || ch >= '\ue001'
                && ch <= '\ue018';
    }
    
    /**
     * Case-insensitive search for word. A match must begin at a letter or digit but may start
     * inside a longer word. Returns -1 for an empty word or when word is longer than cs. Example:
     * cs " -Ab" with word "ab" gives 2.
     */
    private static int indexOfWord(CharSequence cs, char[] word) {
        int n = cs.length();
        int m = word.length;
        if (m == 0 || n < m) {
            return -1;
        }

        for (int i = 0; i < n; ++i) {
            while (i < n && !Character.isLetterOrDigit(cs.charAt(i))) {
                ++i;
            }

            // Once the remaining text is shorter than word, no later start can match.
            if (i + m > n) {
                return -1;
            }

            int j;
            for (j = 0; j < m
                    && Character.toUpperCase(cs.charAt(i + j)) == Character
                            .toUpperCase(word[j]); ++j)
                ;

            if (j == m) {
                return i;
            }
        }
        return -1;
    }
    /**
     * Returns the chars from the start of the cluster holding the match through its trailing
     * marks. Returns null when the text is empty, word is null, no char of word is in a handled
     * script, word is not found, or the reflective lookup fails.
     */
    private static char[] extractCluster(Paint pa, CharSequence cs, char[] word) {
        char[] chars;
        int n = cs.length();
        if (n == 0 || word == null)
            return null;
        float[] widths = new float[n];
        chars = new char[n];

        int i;
        // i stops at the first char of word that is in a handled script. word[i] later chooses
        // between the Indic walk and the other walk.
        for (i = 0; i < word.length; ++i) {
            if (isIndic(word[i]) || isThai(word[i]) || isKhmer(word[i]) || isLao(word[i]))
                break;
        }
        if (i == word.length)
            return null;

        int idx = indexOfWord(cs, word);
        if (idx < 0 || idx >= n) {
            return null;
        }

        TextUtils.getChars(cs, 0, n, chars, 0);

        Method m;
        Class c = null;
        try {
            // getTextRunAdvances is reached by reflection. Its sixth parameter is an int up to
            // KITKAT and a boolean after, so both the lookup and the call branch on SDK_INT.
            c = Class.forName("android.graphics.Paint");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (c == null)
            return null;

        m = null;
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                m = c
                        .getMethod("getTextRunAdvances", chars.getClass(),
                                int.class, int.class, int.class, int.class,
                                int.class, widths.getClass(), int.class);
            } else {
                m = c
                        .getMethod("getTextRunAdvances", chars.getClass(),
                                int.class, int.class, int.class, int.class,
                                boolean.class, widths.getClass(), int.class);
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (m == null)
            return null;

        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                // Measures only chars 0..9, using a new default Paint. Widths past index 9 stay
                // 0.0f and count as zero-width below. A failed call is only logged, which leaves
                // every width at 0.0f.
                m.invoke(c.newInstance(), chars, 0, 10, 0,
                        10, 0, widths, 0);
            } else {
                m.invoke(c.newInstance(), chars, 0, 10, 0,
                        10, false, widths, 0);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }

        int left, right;
        // Indic: each virama just before left pulls in the consonant before it, so left moves back
        // two chars per virama. Overshooting the start returns null. Example: chars [ka, virama,
        // ssa] with idx 2 gives left 0.
        if (isIndic(word[i])) {
            left = idx;
            while (left > 0 && isVirama(chars[left - 1])) {
                left -= 2;
            }
            if (left < 0) {
                return null;
            }
        } else {
            // Other scripts: walk back over zero-width chars to the base char. idx moves with it,
            // so right is measured from the new start.
            left = idx;
            while (left > 0 && widths[left] == 0.0f) {
                --left;
            }
            idx = left;
        }
        // Extends over trailing zero-width chars and over any char that follows a virama. right
        // never passes n.
        right = idx + word.length;
        while (right < n && (widths[right] == 0.0f || isVirama(chars[right - 1]))) {
            ++right;
        }

        // Length is at least word.length, because right starts at idx + word.length and left is
        // never above idx.
        char[] result = new char[right - left];
        for (int k = 0; k < result.length; ++k) {
            result[k] = chars[left + k];
        }
        return result;
    }
    /**
     * A char that follows one of these joins the cluster in the extending loop.
     */
    private static boolean isVirama(char ch) {
        return ch == '\u094d' || ch == '\u09cd' || ch == '\u0a4d'
                || ch == '\u0acd' || ch == '\u0bcd' || ch == '\u0c4d'
                || ch == '\u0ccd' || ch == '\u0d4d' || ch == '\u0ddf'
                || ch == '\u0b4d';
    }
    
    
    
    public native View createPanel(boolean p0, FlagStripLayout p1);
    
    public native void setupListeners();
    
    
    public native View createHeaderView(boolean p0);
    
    public native View createView();
    
    public native void refreshEvents();
    
    private native void updateClock();
    
    private native void attachView(View v);
    
    private native void layoutViewBounds(View v, int h, int i, int i1, int  i2, int i3);
    
    private native void setViewBounds(View v, int h, int i, int i1, int  i2, int i3);
    
    
    
    private native View createPage(boolean p0, boolean p1, WeatherEdgeLayout l);
    
    private native void showPage(int i);
    
    private native void updateViews();
    
    /**
     * Bound to the Looper of the thread that constructs the adapter. Constructing the adapter on a
     * thread without a Looper throws.
     */
    private Handler handler = new Handler();
    
    private boolean flagging = false;
    
    private final Runnable updateTask = new Runnable() {
		static {
			fixHelper.fixfunc(new int[]{240, 1});
		}

		@Override
		public native void run();
	};
    
    
    
    public native void setEdgeEnabled(boolean p0);
    
    public native Bitmap createBitmap(boolean p0, int p1, Context p2, String p3, int p4);
    
    private native ArrayList<EventItem> buildEventList(Calendar cal);
    
    
    
    public native View createLayout(boolean p0, boolean p1, RelativeLayout layout);

	public native void showPageAt(int position);
	
	
	public native View createContentView(boolean p0, boolean p1);
	
	private native boolean isPageReady();
	
	public native void selectPage(int position);
	
	
	public native void resetPage();
	
	
	public native void setFlagVisible(int i, boolean isVisible);
	
	
	private native boolean isDragActive();
	
	
	public native void refreshPage();
	
	@Override
	public native int getCount();
	
	
	
	
	
	/**
	 * Returning PagerAdapter.POSITION_NONE makes the pager destroy and re-create that page on
	 * notifyDataSetChanged.
	 */
	@Override
	public native int getItemPosition(Object object);

	@Override
	public native void destroyItem(ViewGroup container, int position, Object object);
	
	/**
	 * The object returned here is the key later passed to isViewFromObject, destroyItem and
	 * getItemPosition, so all four must agree on it.
	 */
	@Override
	public native Object instantiateItem(ViewGroup collection, int position);
	  
	  	@Override
	    public native boolean isViewFromObject(View view, Object object);
	  
	  @Override
		public native void setPrimaryItem(ViewGroup container, int position,
				Object object);
	
	public native void setWeekText(String content);
	
	public native void onPageSelected(int index);

	public native void setEdgeIndex(int index);
	
	
	
	public native void setIndicator(int position);



	
	@Override
	public native void onFlagDrag(DraggableFlagView view);
	
	public native void setTitle(String title);
	
	public native void hideLabels();
	
	
	public native void setTimeText(String content);
	
	
	public native void setFlagButtonVisible(int index);
	
	@Override
	public native void onFlagDismiss(DraggableFlagView arg0);
	
	public native void updateIndicators();
	
	public native boolean isPageEnabled(int position);
		
}
