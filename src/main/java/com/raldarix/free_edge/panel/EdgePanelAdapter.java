/*
 * Builds the pages of the edge panel's ViewPager: people, apps, tools, clock with city, and
 * calendar, with edge ids 0 to 4. The constructor reads which edges are enabled and their saved
 * slot order into supportedEdges and indexList. edgeAt turns a pager position into an edge id, and
 * instantiateItem builds the matching page. Each page wires the numbered listener classes, which
 * call back into toggleTool, personAction, refreshEvents and pressedLook. Because getItemPosition
 * returns POSITION_NONE, refreshPage rebuilds every page. setEdgeEnabled starts or stops a Handler
 * task that refreshes the clock every second.
 */
package com.raldarix.free_edge.panel;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.EdgeActivity;
import com.raldarix.free_edge.tool.ShareHelper;
import com.common.data.app.AppInfo;
import com.common.data.app.EasyController;
import com.common.data.calendar.EventCache;
import com.common.data.calendar.EventItem;
import com.common.data.calendar.EventSource;
import com.common.data.provider.ItemModel;
import com.common.data.provider.PeopleProvider;
import com.common.tool.helper.PanelHelper;
import com.common.tool.overlay.SwitchOverlay;
import com.common.ui.BazierView;
import com.common.ui.DraggableFlagView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Also serves as the drag and dismiss listener of the people flags: onFlagDrag draws the rubber
 * band in bezierView and onFlagDismiss collapses it. The inner flag listeners call onFlagDismiss
 * before they show a person's action bar.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class EdgePanelAdapter extends PagerAdapter 
implements DraggableFlagView.OnFlagDismissListener, DraggableFlagView.OnFlagDragListener {
	 
	/**
	 * Application preferences taken from EasyController; only the constructor reads them.
	 */
	private SharedPreferences prefs;
	private EdgeActivity activity;
	
	private View contentView;
	
	 private ListView listView;
	 private TextView titleText;
	 private TextView subtitleText;
	 /**
	  * dateText, timeText and weekText are package-private because EdgePanelAdapter$38 to $40 set
	  * their click listeners; all three stay null until createPage runs, and updateClock checks
	  * timeText for that.
	  */
	 TextView dateText;
	 TextView timeText;
	 TextView weekText;
	 /**
	  * Cleared while the people strip fades in (EdgePanelAdapter$43); onFlagDrag ignores drags
	  * while this is false.
	  */
	 boolean ready = true;
	 /**
	  * Rubber band between a dragged flag and its home. The first createPanel creates it and lays
	  * it over the activity's whole root layout, and later people pages reuse it.
	  */
	 private BazierView bezierView;

	 
	 private DraggableFlagView topLayout;
	 private DraggableFlagView bottomLayout;
	 
	 /**
	  * Title string per edge id, indexed like supportedEdges; the constructor and setEdgeIndex put
	  * it into the activity's title view.
	  */
	 public int[] labelIds = new int[] {
	   R.string.dc, R.string.d3, R.string.cq, R.string.e5, R.string.bd};
	 
	 /**
	  * Both are created together on the first buildEventList call that has calendar permission;
	  * dataCache is consulted first and is filled from dataSource on a miss.
	  */
	 private EventSource dataSource  ;
	 private EventCache dataCache  ;
	 /**
	  * Index in people of the flag last dragged or of the flag whose action bar was last shown.
	  */
	 private int itemIndex;
	   
	 /**
	  * Open only while the torch tool is on: toggleTool opens and releases it, resetPage releases
	  * it, and toolState reports tool 7 as on whenever it is non-null.
	  */
	 Camera camera;
	 /**
	  * Number of pager pages, returned by getCount: edge 0 plus each enabled optional edge, so
	  * between 1 and 5.
	  */
	 public int enabledCount;
	 /**
	  * Day shown by the calendar page; createView makes it the same object as panelHelper.day.
	  */
	 private Calendar calendar;
		/**
		 * Pager position of the people page, recorded by instantiateItem and handed to each
		 * IndexedFlagListener.
		 */
		private int pageIndex;
		
		/**
		 * Events of calendar's day; each refreshEvents replaces it, and it backs the list's
		 * ArrayAdapter.
		 */
		private ArrayList<EventItem> eventList;
		
		private ImageButton moreButton;
		private ImageButton addButton;
		/**
		 * editButton, deleteButton, shareButton (message) and topButton (call) form the people
		 * page's action bar; each flag dismiss rebinds their click listeners to that flag's index.
		 */
		private ImageButton editButton;
		private ImageButton deleteButton;
		private ImageButton shareButton;
		private ImageButton topButton;
		private ImageButton bottomButton;
	
		/**
		 * Previous-day, today (helpButton) and next-day buttons of the calendar page; createView
		 * assigns them before setupListeners uses them.
		 */
		private ImageButton leftButton;
		private ImageButton rightButton;
		private ImageButton cancelButton;
		private ImageButton confirmButton;
		private ImageButton closeButton;
	    private ImageButton helpButton;
		/**
		 * Saved page order: slot k shows edge id indexList.get(k), and activity.indicatorViews[k]
		 * is that slot's dot. It always holds five entries, by default 0, 1, 2, 3, 4.
		 */
		private List<Integer> indexList;
		
		public float lastX;
		public float lastY;
		public long lastTime;
		private int[] colors = new int[] {-955103, -1396735, -9392626, -15750429, -16732001, -971158, -6543440, -12758069};
		
		/**
		 * 1 selects the 24-hour clock format in updateClock and 0 the 12-hour one; createPage sets
		 * it.
		 */
		public static int mode;
		/**
		 * Last value given to setEdgeEnabled.
		 */
		public static boolean enabled;
		public static int counter;
		/**
		 * Enable flag per edge id. It is static, so all adapters share it and each constructor
		 * rewrites it; entry 0 is always set.
		 */
		public static boolean[] supportedEdges;
		/**
		 * Edge id last shown by showPage; -1 until a page has been shown.
		 */
		public static int selectedEdge;
		
		static {
			fixHelper.fixfunc(new int[]{1046, 1047, 1048, 1049, 1050, 1051, 1052, 1053, 1054, 1055, 1056, 1057, 1058, 1059,
					1060, 1061, 1062, 1063, 1064, 1065, 1066, 1067, 1068, 1069, 1070, 1071, 1072, 1073, 1074, 1075, 1076,
					1077, 1078, 1079, 1080, 1081, 1082, 1083, 1084, 1085, 1086, 1087});
			// These assignments run once when the class loads, not once per adapter, so values
			// left by one adapter carry over to the next.
			mode = 0;
			enabled = true;
			counter = 0;
			supportedEdges = new boolean[5];
			selectedEdge = -1;
		}
		
	/**
	 * Needs an activity whose application object is an EasyController and whose indicatorViews has
	 * at least five entries. It loads the page flags, fills supportedEdges and enabledCount,
	 * styles each slot's dot, and makes the first enabled edge currentPage with its title.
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

	        // Counting restarts on every construction; the increments below must match the true
	        // entries of supportedEdges, because getCount and edgeAt rely on both agreeing.
	        enabledCount = 0;
	        
	        // the first edge is always enabled
	        enabledCount++;
	        supportedEdges[0] = true;
	        
	        // Each remaining flag enables one edge: swipe 1, vibration 2, label 3, icon 4;
	        // isClickToOpen decides no page. Example: swipe and label on and the others off give
	        // {true, true, false, true, false} and enabledCount 3.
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
	         
	        
	        // Edge id of the first enabled slot, -1 until one is found.
	        int var = -1;
	        indexList = new ArrayList<Integer>();
	        for (int i = 0; i < 5; i++)
	        {
	        	
	        	// With no saved order, edge_order_i defaults to i, so slot i shows edge i.
	        	int s = prefs.getInt("edge_order_" + i, i);
	        	indexList.add(s);
	        }
	        // Walks the slots in order, so slot k's dot is styled by that slot's edge. Example:
	        // order 3, 0, 1, 2, 4 with the flags above marks slot 0 current, gives slots 1 and 2
	        // the default dot, and hides slots 3 and 4.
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
	        			// A single page needs no indicator, so even the current dot is hidden.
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
	        		 // A disabled slot never shows a dot, and setIndicator skips it later too.
	        		 activity.indicatorViews[k].setVisibility(View.GONE);
	        	}
	        	
	        	
	         }
	        
	        // currentPage holds an edge id, not a pager position.
	        currentPage  = var;
	        
	        // If no slot held an enabled edge, var is still -1 and labelIds[-1] throws; the
	        // exception is printed and the title stays as it was.
	        try {
	        	activity.titleView.setText(labelIds[var]);
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
	/**
	 * Edge id whose title is shown; the constructor and setEdgeIndex set it.
	 */
	int currentPage;
	boolean animating = false;
	/**
	 * Editor from EasyController, assigned in the constructor.
	 */
	private SharedPreferences.Editor prefsEditor;
	/**
	 * Dismiss listener of a flag in the grid layout, which is used when there are more people than
	 * ShareHelper.itemsPerPage. On dismiss it clears the drag state, points the shared action-bar
	 * buttons at this flag's index, hides the close button and shows the bar with the person's
	 * name.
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
        public void onFlagDismiss(DraggableFlagView view) {
            // Runs first, so flagging is false and the band is gone before the bar shows; a later
            // delete's refreshPage is then not skipped as if a drag were running.
            EdgePanelAdapter.this.onFlagDismiss(view);
            FlagGridLayout grid = (FlagGridLayout) view.getParent();
            // All flags of the page share the bar's buttons, so each dismiss replaces their
            // listeners and the latest dismissed flag owns the bar.
            topButton.setOnClickListener(new EdgePanelAdapter$IndexedFlagListener$1(this));
            shareButton.setOnClickListener(new EdgePanelAdapter$IndexedFlagListener$2(this));
            cancelButton.setOnClickListener(new EdgePanelAdapter$IndexedFlagListener$3(this, grid));
            editButton.setOnClickListener(new EdgePanelAdapter$IndexedFlagListener$4(this, grid));
            // The delete listener gets flagIndex to find the flag view, since the grid's children
            // were added in people order.
            deleteButton.setOnClickListener(new EdgePanelAdapter$IndexedFlagListener$5(this, grid, flagIndex));
            closeButton.setVisibility(View.GONE);
            setFlagButtonVisible(flagIndex);
        }

        /**
         * Entry point of the bar button listeners: calls personAction with this flag's index.
         */
        void act(int action) {
            personAction(action, flagIndex);
        }
    }
	
	/**
	 * Same as IndexedFlagListener, but for the single strip layout; here the close button is shown
	 * and wired to close the panel.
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
        public void onFlagDismiss(DraggableFlagView view) {
            EdgePanelAdapter.this.onFlagDismiss(view);
            FlagStripLayout strip = (FlagStripLayout) view.getParent();
            topButton.setOnClickListener(new EdgePanelAdapter$FlagIndexListener$1(this));
            shareButton.setOnClickListener(new EdgePanelAdapter$FlagIndexListener$2(this));
            cancelButton.setOnClickListener(new EdgePanelAdapter$FlagIndexListener$3(this, strip));
            editButton.setOnClickListener(new EdgePanelAdapter$FlagIndexListener$4(this, strip));
            // One PeopleProvider is made per dismiss and shared by every tap on this delete
            // listener.
            deleteButton.setOnClickListener(new EdgePanelAdapter$FlagIndexListener$5(this, new PeopleProvider(activity), strip, index));
            closeButton.setOnClickListener(new EdgePanelAdapter$FlagIndexListener$6(this, strip));
            closeButton.setVisibility(View.VISIBLE);
            setFlagButtonVisible(index);
        }

        void act(int action) {
            personAction(action, index);
        }
    }
	
	/**
	 * Drag listener of one person flag: it records the flag's index in itemIndex and forwards the
	 * drag to the adapter's onFlagDrag. createPanel passes the flag itself, which then takes the
	 * place of the view the callback reports.
	 */
	private class EdgeDragListener implements DraggableFlagView.OnFlagDragListener {
        private int index;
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
        public void onFlagDrag(DraggableFlagView view) {
            itemIndex = index;
            EdgePanelAdapter.this.onFlagDrag(flag != null ? flag : view);
        }
    }
	
	/**
	 * Scales sp by the display's scaledDensity and rounds half up: 15 sp at 1.5 is 22.5 + 0.5,
	 * which truncates to 23.
	 */
	public static int spToPx(Context context, float f) {
	    return (int) (context.getResources().getDisplayMetrics().scaledDensity * f + 0.5f);
	    
	    
	}
    /**
     * Adds 0.5 but leaves the result a float; callers cast it to int, so 48 dip at density 2 gives
     * 96.5 and then 96.
     */
    public static float dipToPx(Context context, float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return dip * scale + 0.5f;
    }
    
    /**
     * Returns the wrapped bitmap of a BitmapDrawable and null for every other kind of drawable.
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
     * First letter of txt together with the marks that join it, for Indic, Thai, Khmer and Lao
     * text; null otherwise, and createBitmap then falls back to the plain first char. txt must not
     * be empty, or substring(0, 1) throws.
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
    private static boolean isLao(char ch) {
        return ch >= '\u0e81' && ch <= '\u0edd' || ch >= '\ue001'
                && ch <= '\ue018';
    }
    
    /**
     * Case-insensitive search for word that skips chars which are neither letter nor digit before
     * each try, returning -1 if there is no match. Example: in "(ab)" the word "A" skips '(' and
     * matches at 1. A failed try moves on by one char, so a match can start inside a word.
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
     * Cuts from cs the run of chars around the match of word that belong together, judged by each
     * char's advance width from Paint.getTextRunAdvances, which is reached through reflection.
     * Returns null when word has no char of the four scripts, is not found in cs, or the method
     * cannot be looked up.
     */
    private static char[] extractCluster(Paint pa, CharSequence cs, char[] word) {
        char[] chars;
        int n = cs.length();
        if (n == 0 || word == null)
            return null;
        float[] widths = new float[n];
        chars = new char[n];

        int i;
        // i ends at the index in word of its first char from one of the four scripts; reaching
        // word.length means there is none, and there is nothing to join.
        for (i = 0; i < word.length; ++i) {
            if (isIndic(word[i]) || isThai(word[i]) || isKhmer(word[i]) || isLao(word[i]))
                break;
        }
        if (i == word.length)
            return null;

        // idx is the position in cs where the cluster search starts.
        int idx = indexOfWord(cs, word);
        if (idx < 0 || idx >= n) {
            return null;
        }

        TextUtils.getChars(cs, 0, n, chars, 0);

        Method m;
        Class c = null;
        try {
            c = Class.forName("android.graphics.Paint");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (c == null)
            return null;

        m = null;
        try {
            // The sixth parameter of the looked-up method is an int up to KitKat and a boolean
            // after it, so the lookup and the call below must use the same form.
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
                // Measures all n chars, using a new default Paint. A failed call is only logged,
                // which leaves every width at 0.0f.
                m.invoke(c.newInstance(), chars, 0, n, 0,
                        n, 0, widths, 0);
            } else {
                m.invoke(c.newInstance(), chars, 0, n, 0,
                        n, false, widths, 0);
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
        // Indic text steps back over consonant and virama pairs two chars at a time, and stepping
        // past the start gives null; other scripts step back over zero-width chars, which join the
        // previous letter.
        if (isIndic(word[i])) {
            left = idx;
            while (left > 0 && isVirama(chars[left - 1])) {
                left -= 2;
            }
            if (left < 0) {
                return null;
            }
        } else {
            left = idx;
            while (left > 0 && widths[left] == 0.0f) {
                --left;
            }
            idx = left;
        }
        // Extends right over zero-width chars and over any char that follows a virama. Example:
        // letter, virama, letter with the match at 0: right starts at 1; if the virama has zero
        // width it is taken, and the virama rule then takes the next letter, giving three chars.
        right = idx + word.length;
        while (right < n && (widths[right] == 0.0f || isVirama(chars[right - 1]))) {
            ++right;
        }

        // Copies chars from left up to, but not including, right into a new array.
        char[] result = new char[right - left];
        for (int k = 0; k < result.length; ++k) {
            result[k] = chars[left + k];
        }
        return result;
    }
    private static boolean isVirama(char ch) {
        return ch == '\u094d' || ch == '\u09cd' || ch == '\u0a4d'
                || ch == '\u0acd' || ch == '\u0bcd' || ch == '\u0c4d'
                || ch == '\u0ccd' || ch == '\u0d4d' || ch == '\u0dca'
                || ch == '\u0b4d';
    }
    
    
    
    /**
     * Builds the people page from the list in people, so instantiateItem must load people first.
     * Each person becomes a DraggableFlagView with a photo or generated badge and the name, tagged
     * with its ItemModel; the flags go into the strip p1 or into a new grid. It also looks up the
     * action-bar buttons that the flag dismiss listeners rebind.
     */
    public View createPanel(boolean p0, FlagStripLayout p1) {
        // p0: more people than the strip holds, so they go in a grid of flags instead
        RelativeLayout page = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.edge_page_people, null);
        subtitleText = (TextView) page.findViewById(R.id.edge_people_name);
        topButton = (ImageButton) page.findViewById(R.id.edge_call);
        shareButton = (ImageButton) page.findViewById(R.id.edge_sms);
        cancelButton = (ImageButton) page.findViewById(R.id.edge_back);
        editButton = (ImageButton) page.findViewById(R.id.edge_edit);
        deleteButton = (ImageButton) page.findViewById(R.id.edge_delete);
        closeButton = (ImageButton) page.findViewById(R.id.edge_close);
        addButton = (ImageButton) page.findViewById(R.id.edge_people_add);
        addButton.setOnClickListener(new EdgePanelAdapter$34(this));
        addButton.setOnTouchListener(new EdgePanelAdapter$27(this));
        // The empty hint shows only when the list has no one.
        page.findViewById(R.id.edge_people_empty).setVisibility(people.isEmpty() ? View.VISIBLE : View.GONE);
        // Created once and added to the activity's root layout, so the band can be drawn over
        // every page; later calls reuse it.
        if (bezierView == null) {
            bezierView = new BazierView(activity);
            attachView(bezierView);
        }
        // Grid flags are smaller: at density 2, 48 dip is 96 px and 64 dip is 128 px.
        int size = (int) dipToPx(activity, p0 ? 48 : 64);
        ViewGroup flags = p0 ? new FlagGridLayout(activity) : p1;
        for (int i = 0; i < people.size(); i++) {
            ItemModel item = people.get(i);
            LinearLayout box = new LinearLayout(activity);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(activity);
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A stored photo wins; without one, a round badge in the person's colour with their
            // initial is drawn.
            icon.setImageBitmap(item.photo != null ? item.photo : createBitmap(true, item.color, activity, item.name, size));
            layoutViewBounds(icon, size, size, 0, 0, Gravity.CENTER_HORIZONTAL);
            box.addView(icon);
            TextView name = new TextView(activity);
            name.setText(item.name);
            name.setTextColor(Color.WHITE);
            name.setSingleLine();
            name.setGravity(Gravity.CENTER);
            box.addView(name);
            DraggableFlagView flag = new DraggableFlagView(activity);
            // Padding is a sixth of the size on each side, 21 px for a 128 px badge.
            flag.setPadding(size / 6, size / 6, size / 6, size / 6);
            flag.addView(box);
            // The ItemModel tag is how EdgePanelAdapter$42 finds the person's index, how the
            // delete listeners find the id, and how setFlagVisible finds this flag again.
            flag.setTag(item);
            flag.setOnClickListener(new EdgePanelAdapter$42(this));
            flag.setOnFlagDragListener(new EdgeDragListener(i, flag));
            // Grid flags use IndexedFlagListener and strip flags use FlagIndexListener; both
            // receive the person's index i.
            flag.setOnFlagDismissListener(p0 ? new IndexedFlagListener(pageIndex, i) : new FlagIndexListener(i));
            flags.addView(flag, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ((FrameLayout) page.findViewById(R.id.edge_people_box)).addView(flags, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        // Cleared on every build, so a grid page has no bar animations; setFlagButtonVisible and
        // hideLabels skip them when they are null.
        barIn = null;
        barOut = null;
        if (!p0) {
            // the flags fade in; the bar of a dismissed flag slides in over the dimmed strip
            Animation fadeIn = AnimationUtils.loadAnimation(activity, android.R.anim.fade_in);
            fadeIn.setAnimationListener(new EdgePanelAdapter$43(this, p1));
            p1.startAnimation(fadeIn);
            // Slides the bar up from one own height below its place into its place in 200 ms.
            barIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            barIn.setDuration(200);
            barIn.setAnimationListener(new EdgePanelAdapter$44(this, p1));
            // hideLabels runs barOut on the people box, fading it from 0.4 back to full.
            barOut = new AlphaAnimation(0.4f, 1f);
            barOut.setDuration(200);
            barOut.setAnimationListener(new EdgePanelAdapter$45(this, p1));
        }
        // Touches that no child takes go to the activity's handleTouch.
        page.setOnTouchListener(new EdgePanelAdapter$4(this, page));
        return page;
    }
    
    /**
     * Needs listView and the three day buttons to be set, so it runs from createView after they
     * are looked up.
     */
    public void setupListeners() {
        listView.setOnItemClickListener(new EdgePanelAdapter$41(this));
        listView.setOnKeyListener(new EdgePanelAdapter$33(this));
        leftButton.setOnTouchListener(new EdgePanelAdapter$29(this));
        helpButton.setOnTouchListener(new EdgePanelAdapter$30(this));
        rightButton.setOnTouchListener(new EdgePanelAdapter$31(this));
    }
    
    
    /**
     * Aligns the header right when p0 is true, and it shows the day held in calendar.
     */
    public View createHeaderView(boolean p0) {
        DataEdgeLayout header = new DataEdgeLayout(activity);
        header.setGravity(p0 ? Gravity.RIGHT : Gravity.LEFT);
        header.setDay(calendar);
        return header;
    }
    
    /**
     * Builds the calendar page for the day in panelHelper.day, which instantiateItem has created
     * by the time this runs.
     */
    public View createView() {
        RelativeLayout page = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.edge_page_calendar, null);
        // Assigned before createHeaderView, which reads calendar. From here on calendar and
        // panelHelper.day are one object, so EdgePanelAdapter$35's changes reach refreshEvents.
        calendar = panelHelper.day;
        // A ShareHelper.edgeSide other than 0 puts the panel on the right edge.
        DataEdgeLayout header = (DataEdgeLayout) createHeaderView(ShareHelper.edgeSide != 0);
        ((FrameLayout) page.findViewById(R.id.edge_cal_head)).addView(header);
        leftButton = (ImageButton) page.findViewById(R.id.edge_cal_prev);
        helpButton = (ImageButton) page.findViewById(R.id.edge_cal_today);
        rightButton = (ImageButton) page.findViewById(R.id.edge_cal_next);
        listView = (ListView) page.findViewById(R.id.edge_cal_list);
        LinearLayout empty = (LinearLayout) page.findViewById(R.id.edge_cal_empty);
        // The empty layout shows whenever the event list has no rows, for example without calendar
        // permission.
        listView.setEmptyView(empty);
        // One listener serves all three day buttons and tells them apart by identity.
        EdgePanelAdapter$35 days = new EdgePanelAdapter$35(this, leftButton, helpButton, rightButton,
                new SwitchOverlay(activity, activity.getApplicationContext(), page, false), header,
                (FrameLayout) page.findViewById(R.id.edge_cal_frame), empty, panelHelper);
        leftButton.setOnClickListener(days);
        helpButton.setOnClickListener(days);
        rightButton.setOnClickListener(days);
        setupListeners();
        // Fills the list for the day currently in calendar.
        refreshEvents();
        page.setOnTouchListener(new EdgePanelAdapter$8(this, page));
        return page;
    }
    
    /**
     * Reloads the day in calendar and replaces the list's adapter with a new one instead of
     * updating the old one.
     */
    public void refreshEvents() {
        eventList = buildEventList(calendar);
        listView.setAdapter(new ArrayAdapter<EventItem>(activity, R.layout.edge_event_row, eventList));
    }
    
    /**
     * Returns until createPage has set timeText. Mode 1 shows 14:05 as 14:05 and mode 0 as 2:05,
     * with no am or pm; the date uses the system's long format and the week day its full name.
     */
    private void updateClock() {
        if (timeText == null)
            return;
        Date now = new Date();
        setTimeText(new SimpleDateFormat(mode == 1 ? "HH:mm" : "h:mm", Locale.getDefault()).format(now));
        dateText.setText(DateFormat.getLongDateFormat(activity).format(now));
        setWeekText(new SimpleDateFormat("EEEE", Locale.getDefault()).format(now));
    }
    
    /**
     * Adds v to the activity's root layout so that it fills the layout.
     */
    private void attachView(View v) {
        activity.rootLayout.addView(v);
        setViewBounds(v, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, 0, 0, 0);
    }
    
    private void layoutViewBounds(View v, int h, int i, int i1, int  i2, int i3) {
        // width, height, left and top margins and gravity in a LinearLayout
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(h, i);
        params.leftMargin = i1;
        params.topMargin = i2;
        params.gravity = i3;
        v.setLayoutParams(params);
    }
    
    private void setViewBounds(View v, int h, int i, int i1, int  i2, int i3) {
        // width, height, left and top margins and one rule (0: none) in a RelativeLayout
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(h, i);
        params.leftMargin = i1;
        params.topMargin = i2;
        // 0 means no rule; a verb passed alone is added with the value TRUE, as ALIGN_PARENT_RIGHT
        // needs.
        if (i3 != 0)
            params.addRule(i3);
        v.setLayoutParams(params);
    }
    
    
    
    /**
     * Fills the WeatherEdgeLayout passed in: it takes its text views into the adapter's fields,
     * aligns them to the panel's side, shows the known city or a locating text, and fades the
     * time, date and week lines in one after another.
     */
    private View createPage(boolean p0, boolean p1, WeatherEdgeLayout l) {
        // p0: the panel is on the right edge; p1: 24-hour clock
        mode = p1 ? 1 : 0;
        titleText = l.city;
        timeText = l.time;
        dateText = l.date;
        weekText = l.week;
        for (int i = 0; i < l.texts.getChildCount(); i++)
            ((TextView) l.texts.getChildAt(i)).setGravity(p0 ? Gravity.RIGHT : Gravity.LEFT);
        // EdgeActivity.titleOne is shown when it is set; otherwise the locating text is shown.
        titleText.setText(EdgeActivity.titleOne != null ? EdgeActivity.titleOne : activity.getString(R.string.edge_locating));
        moreButton = l.refresh;
        moreButton.setOnClickListener(new EdgePanelAdapter$36(this, moreButton));
        moreButton.setOnTouchListener(new EdgePanelAdapter$28(this));
        // Sets the texts before the fades start, so the lines appear with their content.
        updateClock();
        // the lines fade in one after another; then a tap on one opens the app behind it
        Animation.AnimationListener[] listeners = {new EdgePanelAdapter$38(this), new EdgePanelAdapter$39(this),
                new EdgePanelAdapter$40(this)};
        TextView[] lines = {timeText, dateText, weekText};
        for (int i = 0; i < lines.length; i++) {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.fade_in);
            // Start offsets are 0, 150 and 300 ms, and each line gets its tap handler when its own
            // fade ends.
            animation.setStartOffset(i * 150);
            animation.setAnimationListener(listeners[i]);
            lines[i].startAnimation(animation);
        }
        l.setOnTouchListener(new EdgePanelAdapter$7(this, l));
        return l;
    }
    
    /**
     * Maps a pager position to its edge id, shows that edge's title, records it in selectedEdge
     * and moves the indicator.
     */
    private void showPage(int i) {
        setEdgeIndex(edgeAt(i));
        selectedEdge = currentPage;
        setIndicator(i);
    }
    
    private void updateViews() {
        updateClock();
        updateIndicators();
    }
    
    /**
     * Bound to the thread that builds the adapter; updateTask runs on that thread.
     */
    private Handler handler = new Handler();
    
    /**
     * True while a flag has been dragged off its place; refreshPage does nothing then, and
     * onFlagDismiss clears it.
     */
    private boolean flagging = false;
    
    /**
     * Refreshes the clock and posts itself again a second later, so it keeps running until
     * setEdgeEnabled removes it.
     */
    private final Runnable updateTask = new Runnable() {
		static {
			fixHelper.fixfunc(new int[]{240, 1});
		}

		@Override
		public void run() {
			updateClock();
			handler.postDelayed(this, 1000);
		}
	};
    
    
    
    public void setEdgeEnabled(boolean p0) {
        // on: the clock ticks; off: it stops
        enabled = p0;
        // Removing it first means that repeated true calls still leave a single running loop.
        handler.removeCallbacks(updateTask);
        if (p0) {
            // Draws the clock and indicators at once instead of waiting a second.
            updateViews();
            handler.postDelayed(updateTask, 1000);
        }
    }
    
    /**
     * Returns a new p4 by p4 ARGB_8888 bitmap; p1 must be a valid index into
     * ShareHelper.colorPalette.
     */
    public Bitmap createBitmap(boolean p0, int p1, Context p2, String p3, int p4) {
        // the person's badge: a circle (p0) or rounded square of colour p1, p4 pixels wide, with the initial of p3
        Bitmap bitmap = Bitmap.createBitmap(p4, p4, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ShareHelper.colorPalette[p1]);
        if (p0)
            canvas.drawCircle(p4 / 2f, p4 / 2f, p4 / 2f, paint);
        else
            canvas.drawRoundRect(new RectF(0, 0, p4, p4), p4 / 6f, p4 / 6f, paint);
        // An empty or null name gets "?"; otherwise getFirstLetter handles the four joined scripts
        // and returns null for the rest, which the next lines replace with the first char
        // uppercased in the device locale, so "anna" gives "A".
        String letter = TextUtils.isEmpty(p3) ? "?" : getFirstLetter(p3);
        if (letter == null)
            letter = p3.substring(0, 1).toUpperCase(p2.getResources().getConfiguration().locale);
        // A white badge gets a dark grey letter, and any other colour gets a white one.
        paint.setColor(ShareHelper.colorPalette[p1] == Color.WHITE ? Color.DKGRAY : Color.WHITE);
        paint.setTextSize(p4 / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centres the text vertically: ascent is negative, so the baseline sits below the middle
        // by half the text height. With p4 128, ascent -59 and descent 15, the baseline is 64 + 22
        // = 86.
        canvas.drawText(letter, p4 / 2f, p4 / 2f - (metrics.ascent + metrics.descent) / 2, paint);
        return bitmap;
    }
    
    /**
     * Events of the day in cal: an empty list without READ_CALENDAR permission, otherwise the
     * cached list or, on a miss, a list loaded from dataSource and then cached.
     */
    private ArrayList<EventItem> buildEventList(Calendar cal) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)
            return new ArrayList<EventItem>();
        // Created lazily, so nothing touches the calendar provider before the permission exists.
        if (dataSource == null) {
            dataSource = new EventSource(activity);
            dataCache = new EventCache();
        }
        ArrayList<EventItem> list = dataCache.get(cal);
        if (list == null) {
            list = dataSource.getEvents(cal);
            dataCache.put(cal, list);
        }
        return list;
    }
    
    
    
    /**
     * Fills the tools page layout: ten toggle buttons, each with its name, in a grid on the
     * panel's side, plus the sound box that tool 5 opens.
     */
    public View createLayout(boolean p0, boolean p1, RelativeLayout layout) {
        // p0: the panel is on the right edge; p1: landscape, so the toggles get more columns
        GridLayout grid = (GridLayout) layout.findViewById(R.id.edge_tools_grid);
        // Ten tools give two rows of 5 in landscape, or four rows of 3, 3, 3 and 1 otherwise.
        grid.setColumnCount(p1 ? 5 : 3);
        setViewBounds(grid, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, 0, 0,
                p0 ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
        // Position i in both arrays is tool i: the click listener calls toggleTool(view, i) and
        // the touch listener dims button i. touches and the names array need at least
        // clicks.length entries.
        View.OnClickListener[] clicks = {new EdgePanelAdapter$3(this), new EdgePanelAdapter$9(this),
                new EdgePanelAdapter$11(this), new EdgePanelAdapter$12(this), new EdgePanelAdapter$14(this),
                new EdgePanelAdapter$16(this), new EdgePanelAdapter$18(this), new EdgePanelAdapter$20(this),
                new EdgePanelAdapter$21(this), new EdgePanelAdapter$24(this)};
        View.OnTouchListener[] touches = {new EdgePanelAdapter$2(this), new EdgePanelAdapter$10(this),
                new EdgePanelAdapter$13(this), new EdgePanelAdapter$15(this), new EdgePanelAdapter$17(this),
                new EdgePanelAdapter$19(this), new EdgePanelAdapter$22(this), new EdgePanelAdapter$23(this),
                new EdgePanelAdapter$25(this), new EdgePanelAdapter$26(this)};
        // Buttons are 56 dip square, which is 112 px at density 2.
        int size = (int) dipToPx(activity, 56);
        String[] names = activity.getResources().getStringArray(R.array.edge_tool_names);
        for (int i = 0; i < clicks.length; i++) {
            ImageButton button = new ImageButton(activity);
            button.setBackgroundColor(Color.TRANSPARENT);
            // The icon is chosen by the tool's present state from toolState, so a rebuilt page
            // shows the current states.
            button.setImageResource(ShareHelper.toggleIconIds[i][toolState(i)]);
            button.setOnClickListener(clicks[i]);
            button.setOnTouchListener(touches[i]);
            // the tool's name under its button
            LinearLayout box = new LinearLayout(activity);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER_HORIZONTAL);
            box.addView(button, size, size);
            TextView name = new TextView(activity);
            name.setText(names[i]);
            name.setTextColor(Color.WHITE);
            name.setTextSize(12);
            box.addView(name, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            grid.addView(box);
        }
        FrameLayout soundBox = (FrameLayout) layout.findViewById(R.id.edge_sound_box);
        ImageButton ring = (ImageButton) layout.findViewById(R.id.edge_ring);
        ImageButton mute = (ImageButton) layout.findViewById(R.id.edge_mute);
        ImageButton vibrate = (ImageButton) layout.findViewById(R.id.edge_vibrate);
        // One listener serves ring, mute and vibrate, and also taps on the box itself.
        EdgePanelAdapter$37 sound = new EdgePanelAdapter$37(this, ring, mute, vibrate, soundBox,
                (LinearLayout) layout.findViewById(R.id.edge_sound_row), panelHelper);
        ring.setOnClickListener(sound);
        mute.setOnClickListener(sound);
        vibrate.setOnClickListener(sound);
        soundBox.setOnClickListener(sound);
        layout.setOnTouchListener(new EdgePanelAdapter$6(this, layout));
        return layout;
    }

	/**
	 * Moves the pager without animation, then updates the title and dots for position.
	 */
	public void showPageAt(int position) {
		selectPage(position);
		showPage(position);
	}
	
	
	/**
	 * Builds the apps page: one slot per entry in ShareHelper.appInfoList, showing the app or an
	 * add label, in a grid of 5 columns in landscape or 2 otherwise, aligned to the panel's side.
	 */
	public View createContentView(boolean p0, boolean p1) {
		// p0: the panel is on the right edge; p1: landscape, so the slots get more columns
		RelativeLayout page = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.edge_page_apps, null);
		GridLayout grid = (GridLayout) page.findViewById(R.id.edge_apps_grid);
		grid.setColumnCount(p1 ? 5 : 2);
		setViewBounds(page.findViewById(R.id.edge_apps_scroll), RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.MATCH_PARENT, 0, 0,
				p0 ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
		for (int i = 0; i < ShareHelper.appInfoList.size(); i++) {
			AppInfo app = ShareHelper.appInfoList.get(i);
			View slot = LayoutInflater.from(activity).inflate(R.layout.edge_app_slot, grid, false);
			ImageView icon = (ImageView) slot.findViewById(R.id.edge_app_icon);
			TextView label = (TextView) slot.findViewById(R.id.edge_app_label);
			icon.setImageDrawable(app.getIcon());
			// EdgePanelAdapter$32 reads this index back from the icon's tag.
			icon.setTag(i);
			// An entry with no package is an empty slot, and tapping it lets the user pick an app.
			label.setText(app.getPackageName() == null ? activity.getString(R.string.edge_add_app) : app.getTitle());
			slot.setOnClickListener(new EdgePanelAdapter$32(this, icon, label));
			grid.addView(slot);
		}
		page.setOnTouchListener(new EdgePanelAdapter$5(this, page));
		return page;
	}
	
	private boolean isPageReady() {
		return ready;
	}
	
	/**
	 * false jumps straight to the page without smooth scrolling.
	 */
	public void selectPage(int position) {
		activity.viewPager.setCurrentItem(position, false);
	}
	
	
	public void resetPage() {
		// the panel goes away: the clock stops, the bar hides and the torch is let go
		setEdgeEnabled(false);
		hideLabels();
		if (camera != null) {
			camera.release();
			camera = null;
		}
	}
	
	
	/**
	 * Looks up the view tagged with person i's ItemModel anywhere under the root layout, which is
	 * that person's flag from createPanel, and shows or removes it.
	 */
	public void setFlagVisible(int i, boolean isVisible) {
		activity.rootLayout.findViewWithTag(people.get(i)).setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}
	
	
	private boolean isDragActive() {
		return flagging;
	}
	
	
	public void refreshPage() {
		// a page is not rebuilt under a flag that is being dragged
		if (isDragActive())
			return;
		// Because getItemPosition returns POSITION_NONE, this destroys and recreates every page,
		// and the people page reloads its list.
		notifyDataSetChanged();
		updateIndicators();
	}
	
	/**
	 * Only enabled edges count, so this is at least 1 because edge 0 is always on.
	 */
	@Override
	public int getCount() {
		return enabledCount;
	}
	
	
	
	
	
	/**
	 * Every page is treated as gone on notifyDataSetChanged, so the pager rebuilds all of them.
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
	
	/**
	 * Creates the page for the edge at position, adds it to the pager's container and returns it
	 * as the page's key.
	 */
	@Override
	public Object instantiateItem(ViewGroup collection, int position) {
		// Created when the first page is built; createView and createLayout need it.
		if (panelHelper == null)
			panelHelper = new PanelHelper(activity);
		// A -1 here, for a position beyond the enabled slots, falls into the last branch and
		// builds the calendar page.
		int edge = edgeAt(position);
		boolean right = ShareHelper.edgeSide != 0;
		boolean landscape = activity.getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE;
		View page;
		if (edge == 0) {
			// Reloaded each time, so adds and deletes from the action bar show up after
			// refreshPage.
			people = new PeopleProvider(activity).getPeople();
			pageIndex = position;
			// More people than ShareHelper.itemsPerPage switch the page from the strip to the grid
			// layout.
			page = createPanel(people.size() > ShareHelper.itemsPerPage, new FlagStripLayout(activity));
		} else if (edge == 1) {
			page = createContentView(right, landscape);
		} else if (edge == 2) {
			page = createLayout(right, landscape,
					(RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.edge_page_tools, null));
		} else if (edge == 3) {
			page = createPage(right, DateFormat.is24HourFormat(activity), new WeatherEdgeLayout(activity));
		} else {
			page = createView();
		}
		collection.addView(page);
		return page;
	}
	  
	  	@Override
	    public boolean isViewFromObject(View view, Object object) {
	    	return view == object;
	    }
	  
	  /**
	   * Keeps the page the pager currently shows.
	   */
	  @Override
		public void setPrimaryItem(ViewGroup container, int position,
				Object object) {
			contentView = (View) object;
		}
	
	public void setWeekText(String content) {
		weekText.setText(content);
	}
	
	/**
	 * Hides an open action bar before switching the title and dots.
	 */
	public void onPageSelected(int index) {
		hideLabels();
		showPage(index);
	}

	/**
	 * index is an edge id from 0 to 4, not a pager position.
	 */
	public void setEdgeIndex(int index) {
		currentPage = index;
		activity.titleView.setText(labelIds[index]);
	}
	
	
	
	public void setIndicator(int position) {
		// one indicator per enabled slot; the one of the shown page is marked
		int n = 0;
		// n counts enabled slots, so it equals the pager position of slot k. Example: with slots
		// 0, 1 and 3 enabled and position 1, slot 1's dot is current and slots 0 and 3 get the
		// default dot.
		for (int k = 0; k < indexList.size(); k++) {
			if (isPageEnabled(k))
				activity.indicatorViews[k].setImageResource(n++ == position ? R.drawable.weather_pageindicator_current
						: R.drawable.weather_pageindicator_default);
		}
	}



	
	@Override
	public void onFlagDrag(DraggableFlagView view) {
		// the rubber band runs from where the flag sits to where it is dragged
		if (!isPageReady())
			return;
		// A flag still at home has zero translation, so only a moved flag counts as dragging.
		flagging = view.getTranslationX() != 0 || view.getTranslationY() != 0;
		int[] flagAt = new int[2];
		int[] bandAt = new int[2];
		view.getLocationInWindow(flagAt);
		bezierView.getLocationInWindow(bandAt);
		// Centre of the flag in bezierView's coordinates: a 128 px flag at window (100, 300) over
		// a band at (0, 50) gives (164, 314).
		float x = flagAt[0] - bandAt[0] + view.getWidth() / 2f;
		float y = flagAt[1] - bandAt[1] + view.getHeight() / 2f;
		// Subtracting the translation gives the flag's home point; the last argument is a quarter
		// of the flag's height while it is dragged and 0 at rest.
		bezierView.setPoints(x - view.getTranslationX(), y - view.getTranslationY(), x, y,
				flagging ? view.getHeight() / 4f : 0);
	}
	
	/**
	 * titleText is the city line of the clock page; before createPage runs it is null and the
	 * title is dropped.
	 */
	public void setTitle(String title) {
		if (titleText != null)
			titleText.setText(title);
	}
	
	public void hideLabels() {
		// hides the bar of a dismissed person; the strip comes back to full strength
		if (subtitleText == null)
			return;
		// The bar is the name view's parent, and the bar's parent holds edge_people_box.
		View bar = (View) subtitleText.getParent();
		// The box fades back only if the bar was showing and this is a strip page, whose barOut is
		// set.
		if (bar.getVisibility() == View.VISIBLE && barOut != null)
			((View) bar.getParent()).findViewById(R.id.edge_people_box).startAnimation(barOut);
		bar.setVisibility(View.GONE);
	}
	
	
	public void setTimeText(String content) {
		timeText.setText(content);
	}
	
	
	public void setFlagButtonVisible(int index) {
		// shows the bar of the person at index: call, message, put back, edit, remove, close
		itemIndex = index;
		// index must be a valid position in people.
		subtitleText.setText(people.get(index).name);
		View bar = (View) subtitleText.getParent();
		bar.setVisibility(View.VISIBLE);
		// Grid pages have no barIn, so their bar appears without sliding.
		if (barIn != null)
			bar.startAnimation(barIn);
	}
	
	/**
	 * Collapses the band to a point and ends the drag state.
	 */
	@Override
	public void onFlagDismiss(DraggableFlagView arg0) {
		flagging = false;
		bezierView.setPoints(0, 0, 0, 0, 0);
	}
	
	/**
	 * Uses the pager's own current position.
	 */
	public void updateIndicators() {
		setIndicator(activity.viewPager.getCurrentItem());
	}
	
	/**
	 * position here is a slot of indexList from 0 to 4, not a pager position.
	 */
	public boolean isPageEnabled(int position) {
		return supportedEdges[indexList.get(position)];
	}
		

	/** The people of the people panel, in panel order. */
	ArrayList<ItemModel> people;
	/**
	 * Created by the first instantiateItem.
	 */
	private PanelHelper panelHelper;
	/**
	 * barIn and barOut exist only on strip pages; createPanel sets both to null for grid pages.
	 */
	private Animation barIn;
	private Animation barOut;

	/** The edge id shown at a pager position: the position-th enabled slot of the saved order. */
	private int edgeAt(int position) {
		for (int k = 0; k < indexList.size(); k++) {
			// position counts down once per enabled slot. Example: order 3, 0, 1, 2, 4 with edges
			// 0, 1 and 3 enabled maps positions 0, 1 and 2 to edges 3, 0 and 1, and position 3 to
			// -1.
			if (isPageEnabled(k) && position-- == 0)
				return indexList.get(k);
		}
		return -1;
	}

	/** The index of the tool's drawable in ShareHelper.toggleIconIds for its present state. */
	int toolState(int tool) {
		// The torch state is kept here and the capture state in the activity; every other tool's
		// state comes from panelHelper.
		if (tool == 7)
			return camera != null ? 1 : 0;
		if (tool == 8)
			return activity.isCapturing() ? 1 : 0;
		return panelHelper.state(tool);
	}

	/** A tap on tool button v: switch the tool and show its new state. */
	void toggleTool(View v, int tool) {
		// v's parents are, in order, its box, the tools grid and then the page that holds the
		// sound box.
		if (tool == 5) {
			// ring, mute or vibrate is chosen in the sound box
			((View) v.getParent().getParent().getParent()).findViewById(R.id.edge_sound_box).setVisibility(View.VISIBLE);
			return;
		}
		if (tool == 7) {
			// The first tap opens the camera and lights its flash in torch mode with a running
			// preview; a second tap releases the camera.
			if (camera == null) {
				camera = Camera.open();
				Camera.Parameters parameters = camera.getParameters();
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				camera.setParameters(parameters);
				camera.startPreview();
			} else {
				camera.release();
				camera = null;
			}
		} else if (tool == 8) {
			// The activity starts the capture, and isCapturing reports it so the icon can follow.
			activity.startCapture();
		} else {
			// Every other tool switches through panelHelper.
			panelHelper.toggle(tool);
		}
		((ImageView) v).setImageResource(ShareHelper.toggleIconIds[tool][toolState(tool)]);
	}

	/**
	 * What the people panel does for the person at index: 0 call, 1 message, 2 put the flag back,
	 * 3 close the panel, 4 the person was removed. Calling or messaging closes the panel too.
	 */
	void personAction(int action, int index) {
		// index must be a valid position in people; the item is read before any action runs.
		ItemModel item = people.get(index);
		hideLabels();
		if (action == 0) {
			// With CALL_PHONE granted, the call starts at once; without it, ACTION_DIAL opens the
			// dialer with the number filled in.
			boolean granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
			activity.startActivity(new Intent(granted ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + item.number)));
		} else if (action == 1) {
			activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + item.number)));
		} else if (action == 2) {
			// Putting the flag back just shows it again and leaves the panel open.
			setFlagVisible(index, true);
		} else if (action == 4) {
			// After a delete, the pages are rebuilt and the people list reloads, unless a drag is
			// running.
			refreshPage();
		}
		// Call, message and close all end by closing the panel through onBackPressed.
		if (action == 0 || action == 1 || action == 3)
			activity.onBackPressed();
	}

	/** The pressed look of a button while the finger is down; the touch goes on to the button. */
	static boolean pressedLook(View v, MotionEvent event) {
		// getActionMasked drops the pointer index, so multi-touch events compare correctly against
		// the action constants.
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN)
			v.setAlpha(0.5f);
		else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
			v.setAlpha(1f);
		return false;
	}
}
