/*
 * Detail screen for one saved person, picked by the people_position intent extra. onCreate binds
 * the views and calls loadPerson, which reads the person from PeopleProvider, queries the phone
 * contact's numbers and mail addresses into three parallel lists, fills up to six rows from them
 * and draws the avatar. The activity and the numbered listener classes share state through the
 * access$ bridges: the checked row in selected, the avatar text in filterText and the colour
 * choice in preferences. Saving writes the name and the checked row's number back through
 * PeopleProvider, and a content observer redraws the avatar whenever the stored people change.
 */
package com.common.activity;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;
import com.common.data.provider.ItemModel;
import com.common.data.provider.PeopleProvider;
import com.common.data.provider.PeopleObserver;
import com.common.data.app.EasyController;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Timer;

/**
 * Activity that acts as its own click and touch listener.
 */
@SuppressLint("NewApi") public class PeopleDetailSetting
  extends Activity
  implements View.OnClickListener, View.OnTouchListener
{
  private static String[] queryColumns;
  /**
   * Nine packed colours for the letter badge; a person's colour index, stored under
   * color_list_<position>, indexes this array.
   */
  private static int[] colors;
  private CheckBox itemCheck1;
  private ImageButton itemButton1;
  private RelativeLayout itemLayout1;
  private ImageView itemIcon1;
  private TextView itemLabel1;
  private EditText itemInput1;
  private CheckBox itemCheck2;
  private ImageButton itemButton2;
  private RelativeLayout itemLayout2;
  private ImageView itemIcon2;
  private TextView itemLabel2;
  private EditText itemInput2;
  private CheckBox itemCheck3;
  private ImageButton itemButton3;
  private RelativeLayout itemLayout3;
  private ImageView itemIcon3;
  private TextView itemLabel3;
  private EditText itemInput3;
  private CheckBox itemCheck4;
  private ImageButton itemButton4;
  private RelativeLayout itemLayout4;
  private ImageView itemIcon4;
  private TextView itemLabel4;
  private EditText itemInput4;
  private RelativeLayout itemLayout5;
  private ImageView itemIcon5;
  private TextView itemLabel5;
  private EditText itemInput5;
  private CheckBox itemCheck6;
  private ImageButton itemButton6;
  private ImageView itemIcon6;
  private TextView itemLabel6;
  private EditText itemInput6;
  private CheckBox itemCheck7;
  private ImageButton itemButton7;
  private SharedPreferences preferences;
  private SharedPreferences.Editor preferencesEditor;
  /**
   * Created in onCreate, and its db is closed in onDestroy; each person read here comes from
   * getPeople() indexed by the people_position extra.
   */
  private PeopleProvider dataStore;
  private PeopleObserver peopleObserver;
  private String pendingText;
  com.common.tool.ads.AdController toolHelper;
  Uri imageUri;
  private AdView adView;
  private TextView titleView;
  private ImageButton backButton;
  private LinearLayout container;
  private ImageView avatarView;
  private ImageView photoView2;
  private ImageView photoView3;
  private ImageView photoView4;
  private ImageView photoView5;
  private RelativeLayout bannerLayout;
  private ImageView imageView;
  private TextView nameView;
  private EditText nameInput;
  /**
   * Request code of the gallery pick; onActivityResult handles no other code.
   */
  private final int requestCode1 = 100;
  private final int requestCode2 = 200;
  private final int requestCode3 = 300;
  /**
   * Index of the checked row; saveAndFinish saves the number in this row.
   */
  public int selected = 0;
  /**
   * nameList holds one type label per entry, phone labels first and mail labels after, so index i
   * matches row i in fillAddressRows.
   */
  ArrayList<String> nameList = new ArrayList<String>();
  ArrayList<String> phoneList = new ArrayList<String>();
  ArrayList<String> emailList = new ArrayList<String>();
  AnimatorSet animator = new AnimatorSet();
  /**
   * Posted once at the end of onCreate, and removed in onPause and onDestroy if it has not run
   * yet.
   */
  private final Runnable delayedTask = new Runnable() {
    static {
      fixHelper.fixfunc(new int[]{857, 1});
    }

    @Override
    public void run() {
      new PeopleDetailSetting$1(PeopleDetailSetting.this).run();
    }
  };
  /**
   * Last index passed to selectColor; it stays -1 until a swatch is highlighted.
   */
  private int selectedColorIndex = -1;
  /**
   * Text whose first letter drawAvatar paints. It follows the name field only when loadPerson, the
   * ABC key or the DEL key copies the name over.
   */
  private String filterText = "";
  /**
   * Posted when the ABC key ends editing; clearing the flag lets the next ABC press open the
   * keyboard again.
   */
  private final Runnable hideTask = new Runnable() {
    static {
      fixHelper.fixfunc(new int[]{1612, 1});
    }

    @Override
    public void run() {
      editing = false;
      ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
    }
  };
  private String abcLabel = "ABC";
  private String delLabel = "DEL";
  /**
   * True from the ABC press that opens the keyboard until hideTask runs.
   */
  private boolean editing = false;
  /**
   * Built with the activity on the main thread, so drawAvatar runs there; onDestroy drops its
   * pending messages.
   */
  private Handler uiHandler = new Handler() {
    static {
      fixHelper.fixfunc(new int[]{1615, 1});
    }

    @Override
    public void handleMessage(Message paramAnonymousMessage) {
      // PeopleObserver: the people changed, so the avatar is drawn again
      drawAvatar();
    }
  };
  /**
   * Runs delayedTask and hideTask on the main thread.
   */
  private Handler mainHandler = new Handler();

  static {
    fixHelper.fixfunc(new int[]{1850, 1851, 1852, 1853, 1854, 1855, 1856, 1857, 1858, 1859, 1860, 1861, 1862, 1863, 1864, 1865, 1866, 1867, 1868, 1869, 1870, 1871});
    // Fills queryColumns and colors at class load, which the static drawLetterAvatar relies on
    // because it reads colors without an instance.
    __clinit__();
  }

  /**
   * The access$ methods are static bridges through which the listener classes in this package
   * reach this activity's private fields and methods, one member each.
   */
  static ImageView access$2500(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.avatarView;
  }

  static void access$3100(PeopleDetailSetting paramPeopleDetailSetting, ImageView paramImageView, int paramInt)
  {
    paramPeopleDetailSetting.selectColor(paramImageView, paramInt);
  }

  static PeopleProvider access$3200(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.dataStore;
  }

  static void access$3300(PeopleDetailSetting paramPeopleDetailSetting)
  {
    paramPeopleDetailSetting.saveAndFinish();
  }

  static SharedPreferences.Editor access$3400(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.preferencesEditor;
  }

  static int access$3500(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.selectedColorIndex;
  }

  static LinearLayout access$3600(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.container;
  }

  static EditText access$3700(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.itemInput1;
  }

  static EditText access$3800(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.itemInput4;
  }

  static SharedPreferences access$3900(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.preferences;
  }

  static EditText access$4000(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.nameInput;
  }

  static EditText access$4100(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.itemInput2;
  }

  static EditText access$4200(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.itemInput3;
  }

  static EditText access$4300(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.itemInput5;
  }

  static EditText access$4400(PeopleDetailSetting paramPeopleDetailSetting)
  {
    return paramPeopleDetailSetting.itemInput6;
  }

  static void __clinit__()
  {
    String[] arrayOfString = new String[2];
    arrayOfString[0] = "_id";
    arrayOfString[1] = "version";
    queryColumns = arrayOfString;
    int[] arrayOfInt = new int[9];
    arrayOfInt[0] = -955103;
    arrayOfInt[1] = -1396735;
    arrayOfInt[2] = -9392626;
    arrayOfInt[3] = -16732001;
    arrayOfInt[4] = -15750429;
    arrayOfInt[5] = -971158;
    arrayOfInt[6] = -1;
    arrayOfInt[7] = -6543440;
    arrayOfInt[8] = -12758069;
    colors = arrayOfInt;
  }

  /**
   * Paints a round letter badge into paramImageView: the circle is filled with the colour stored
   * for slot paramInt1, paramString is centred in white, and paramBoolean adds an overlay drawable
   * on top. It returns without drawing when the view is null or the size works out to zero or
   * less.
   */
  public static void drawLetterAvatar(boolean paramBoolean, int paramInt1, Context paramContext, ImageView paramImageView, String paramString, int paramInt2)
  {
    if (paramImageView == null)
      return;
    SharedPreferences localSharedPreferences = ((EasyController)paramContext.getApplicationContext()).prefs;
    SharedPreferences.Editor localEditor = localSharedPreferences.edit();
    // A slot with no stored colour defaults to its own index, and that default is then stored, so
    // slot 2 with nothing stored gets and keeps colour 2.
    int i = localSharedPreferences.getInt("color_list_" + paramInt1, paramInt1);
    if (i == paramInt1)
    {
      localEditor.putInt("color_list_" + paramInt1, paramInt1);
      localEditor.commit();
    }
    paramImageView.setVisibility(0);
    paramImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    // a positive size replaces the view's own size; the bitmap is drawn at twice that size
    float f1;
    // With paramInt2 = 96, as drawAvatar passes, both sides become 192 pixels. With 0 or less, the
    // view's own size is used, and a view not yet laid out has width 0, so the method returns
    // below.
    if (paramInt2 <= 0)
      f1 = paramImageView.getWidth() * 2.0F;
    else
      f1 = paramInt2 * 2.0F;
    float f2;
    if (paramInt2 <= 0)
      f2 = paramImageView.getHeight() * 2.0F;
    else
      f2 = paramInt2 * 2.0F;
    // The text size is half the longer side, for example 96 for a 192 pixel bitmap.
    float f3 = f1 >= f2 ? 0.5F * f1 : 0.5F * f2;
    if (f1 <= 0.0F || f2 <= 0.0F)
      return;
    Bitmap localBitmap1 = Bitmap.createBitmap((int)f1, (int)f2, Bitmap.Config.ARGB_8888);
    localBitmap1.eraseColor(0);
    Canvas localCanvas = new Canvas(localBitmap1);
    Paint localPaint1 = new Paint();
    localPaint1.setAntiAlias(true);
    localPaint1.setColor(colors[i]);
    // The circle is centred in the bitmap with a radius of half the width, 96 for a 192 pixel
    // bitmap.
    localCanvas.drawCircle(f1 / 2.0F, f2 / 2.0F, f1 / 2.0F, localPaint1);
    Paint localPaint2 = new Paint();
    localPaint2.setTextSize(f3);
    localPaint2.setAntiAlias(true);
    localPaint2.setColor(-1);
    localPaint2.setTextAlign(Paint.Align.CENTER);
    // Subtracting half of descent plus ascent moves the baseline so that the glyphs sit vertically
    // centred rather than above the middle.
    localCanvas.drawText(paramString, localCanvas.getWidth() / 2.0F, localCanvas.getHeight() / 2.0F - (localPaint2.descent() + localPaint2.ascent()) / 2.0F, localPaint2);
    if (paramBoolean)
    {
      // The overlay's 200 by 200 source region is stretched over the whole bitmap, and the overlay
      // is recycled right after drawing; a null decode skips the overlay.
      Bitmap localBitmap2 = ShareHelper.decodeSampledRawBitmap(paramContext.getResources(), com.raldarix.edge_screen_s8.R.drawable.taskmanager_water_top);
      if (localBitmap2 != null)
      {
        localCanvas.drawBitmap(localBitmap2, new Rect(0, 0, 200, 200), new RectF(0.0F, 0.0F, f1, f2), localPaint2);
        localBitmap2.recycle();
      }
    }
    // The view gets a copy because the drawing bitmap is recycled on the next line and must not be
    // the one shown.
    paramImageView.setImageBitmap(localBitmap1.copy(Bitmap.Config.ARGB_8888, true));
    localBitmap1.recycle();
  }

  /**
   * Decodes the picked image and passes it to ShareHelper.scaleBitmap with 200, 200. It returns
   * null when the stream cannot be opened or read or the data is not an image, and
   * try-with-resources closes the stream on every path.
   */
  private Bitmap loadPhoto(Uri paramUri)
  {
    try (InputStream in = getContentResolver().openInputStream(paramUri))
    {
      Bitmap bitmap = BitmapFactory.decodeStream(in);
      return bitmap == null ? null : ShareHelper.scaleBitmap(bitmap, 200, 200, true);
    }
    catch (IOException e)
    {
      return null;
    }
  }

  /**
   * Checks the box of row paramInt and clears the other five; the boxes of layouts 5 and 6 are
   * itemCheck6 and itemCheck7. A value such as -1 from indexOf leaves every box cleared.
   */
  private void selectRow(int paramInt)
  {
    // row paramInt (0 to 5) holds the number that the panel calls
    selected = paramInt;
    CheckBox[] checks = { itemCheck1, itemCheck2, itemCheck3, itemCheck4, itemCheck6, itemCheck7 };
    for (int i = 0; i < checks.length; i++)
      checks[i].setChecked(i == paramInt);
  }

  /**
   * Fills the screen for the person at people_position, which defaults to 0.
   */
  private void loadPerson(Intent paramIntent)
  {
    ItemModel item = dataStore.getPeople().get(paramIntent.getIntExtra("people_position", 0));
    filterText = item.name;
    titleView.setText(item.name);
    nameInput.setText(item.name);
    photoView2.setOnClickListener(new PeopleDetailSetting$15(this, item));
    photoView3.setOnClickListener(new PeopleDetailSetting$17(this, item));
    // loadAddresses must run first, because fillAddressRows and the indexOf lookup read the lists
    // it fills.
    loadAddresses();
    fillAddressRows();
    // Because loadAddresses puts the saved number into phoneList, this finds its row, for example
    // index 0 when the number was added at the front.
    selectRow(phoneList.indexOf(item.number));
    buildColorSwatches();
    drawAvatar();
  }

  /**
   * Records paramInt as the selected colour, dims every child of the swatch container to 0.4 alpha
   * and shows paramImageView at full alpha.
   */
  private void selectColor(ImageView paramImageView, int paramInt)
  {
    selectedColorIndex = paramInt;
    for (int i = 0; i < container.getChildCount(); i++)
      container.getChildAt(i).setAlpha(0.4f);
    paramImageView.setAlpha(1.0F);
  }

  private void buildColorSwatches()
  {
    // the nine colour swatches for the badge
    int position = getIntent().getIntExtra("people_position", 0);
    ImageView[] swatches = new ImageView[colors.length];
    // The container is cleared first, so a second call does not append another nine swatches.
    container.removeAllViews();
    for (int i = 0; i < colors.length; i++)
    {
      swatches[i] = new ImageView(this);
      ContactActivity.setTextBadgeDrawable(false, i, this, swatches[i], "", 16);
      swatches[i].setOnClickListener(new PeopleDetailSetting$2(this, position, swatches, i));
      swatches[i].setOnTouchListener(new PeopleDetailSetting$3(this, swatches, i));
      // Width 0 with weight 1.0 gives every swatch an equal share of the row.
      container.addView(swatches[i], new LinearLayout.LayoutParams(0, ShareHelper.dpToPx(this, 36), 1.0F));
    }
    // The highlighted swatch is the stored colour, or the slot index when none is stored.
    int color = preferences.getInt("color_list_" + position, position);
    selectColor(swatches[color], color);
  }

  /**
   * Row i's parent layout is shown or set GONE. A shown row gets its text, type label, icon, use
   * caption and, for numbers only, a visible check box; entries past the sixth are not shown.
   */
  private void fillAddressRows()
  {
    // numbers first, then mail addresses, one a row; rows left over are hidden
    EditText[] inputs = { itemInput1, itemInput2, itemInput3, itemInput4, itemInput5, itemInput6 };
    TextView[] labels = { itemLabel1, itemLabel2, itemLabel3, itemLabel4, itemLabel5, itemLabel6 };
    ImageView[] icons = { itemIcon1, itemIcon2, itemIcon3, itemIcon4, itemIcon5, itemIcon6 };
    CheckBox[] checks = { itemCheck1, itemCheck2, itemCheck3, itemCheck4, itemCheck6, itemCheck7 };
    ImageButton[] buttons = { itemButton1, itemButton2, itemButton3, itemButton4, itemButton6, itemButton7 };
    int phones = phoneList.size();
    for (int i = 0; i < inputs.length; i++)
    {
      ((View) inputs[i].getParent()).setVisibility(i < phones + emailList.size() ? View.VISIBLE : View.GONE);
      if (i >= phones + emailList.size())
        continue;
      // With 2 numbers and 1 mail address, rows 0 and 1 show the numbers, row 2 shows
      // emailList.get(0), and rows 3 to 5 are GONE.
      inputs[i].setText(i < phones ? phoneList.get(i) : emailList.get(i - phones));
      // nameList keeps the same order as the entries, so index i is the label of row i.
      labels[i].setText(nameList.get(i));
      int icon = i < phones ? R.drawable.contact_call : R.drawable.contact_mail;
      icons[i].setImageResource(icon);
      buttons[i].setImageResource(icon);
      TextView use = (TextView) ((View) inputs[i].getParent()).findViewById(R.id.contact_item_use);
      use.setText(i < phones ? R.string.button_call_text : R.string.button_email);
      // Mail rows hide their check box, and INVISIBLE keeps its space, so only a number row can
      // become the saved number.
      checks[i].setVisibility(i < phones ? View.VISIBLE : View.INVISIBLE);
    }
  }

  private void saveAndFinish()
  {
    // saves the name and the checked row's number, then closes
    String name = nameInput.getText().toString().trim();
    // An empty or all-blank name stops here with a toast; nothing is saved and the screen stays
    // open.
    if (name.length() == 0)
    {
      Toast.makeText(this, R.string.contact_name_empty, Toast.LENGTH_SHORT).show();
      return;
    }
    EditText[] inputs = { itemInput1, itemInput2, itemInput3, itemInput4, itemInput5, itemInput6 };
    int position = getIntent().getIntExtra("people_position", 0);
    saveName(position, name);
    // The row's current text is saved, so edits made in the field are kept.
    saveNumber(position, selected, inputs[selected].getText().toString().trim());
    finish();
  }

  private void loadAddresses()
  {
    // the phone contact's numbers and mail addresses, with their type labels in nameList
    ItemModel item = dataStore.getPeople().get(getIntent().getIntExtra("people_position", 0));
    // Both queries filter by the person's contactId. The lists are cleared first, so a reload does
    // not duplicate entries.
    String[] args = { String.valueOf(item.contactId) };
    nameList.clear();
    phoneList.clear();
    emailList.clear();
    Cursor cursor = getContentResolver().query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + "=?", args, null);
    while (cursor.moveToNext())
    {
      phoneList.add(cursor.getString(cursor.getColumnIndex(Phone.NUMBER)));
      // getTypeLabel turns the stored type code, or the custom label for a custom type, into
      // readable text.
      nameList.add(Phone.getTypeLabel(getResources(), cursor.getInt(cursor.getColumnIndex(Phone.TYPE)),
          cursor.getString(cursor.getColumnIndex(Phone.LABEL))).toString());
    }
    cursor.close();
    // the saved number stays even when the phone contact no longer has it
    if (!phoneList.contains(item.number))
    {
      phoneList.add(0, item.number);
      // An empty label goes in at the same index, so nameList stays aligned with phoneList.
      nameList.add(0, "");
    }
    // Mail labels are appended after all phone labels, matching the order in which fillAddressRows
    // reads nameList.
    cursor = getContentResolver().query(Email.CONTENT_URI, null, Email.CONTACT_ID + "=?", args, null);
    while (cursor.moveToNext())
    {
      emailList.add(cursor.getString(cursor.getColumnIndex(Email.ADDRESS)));
      nameList.add(Email.getTypeLabel(getResources(), cursor.getInt(cursor.getColumnIndex(Email.TYPE)),
          cursor.getString(cursor.getColumnIndex(Email.LABEL))).toString());
    }
    cursor.close();
  }

  private void toggleNameKeyboard()
  {
    // ABC key: opens the keyboard for the name, or closes it and takes the typed name
    if (!editing)
    {
      editing = true;
      nameInput.requestFocus();
      // The 200 ms timer lets the focus request take effect before PeopleDetailSetting$18 asks for
      // the keyboard.
      new Timer().schedule(new PeopleDetailSetting$18(this), 200L);
    }
    else
    {
      // Taking the typed name into filterText redraws the badge with its first letter; editing is
      // cleared only when hideTask runs.
      filterText = nameInput.getText().toString();
      drawAvatar();
      mainHandler.post(hideTask);
    }
  }

  private void deleteLastLetter()
  {
    // DEL key: removes the last letter of the name
    filterText = nameInput.getText().toString();
    // On an empty name nothing is removed; "Ann" becomes "An", and the badge still shows A.
    if (filterText.length() > 0)
      filterText = filterText.substring(0, filterText.length() - 1);
    nameInput.setText(filterText);
    // The cursor goes to the end, so further typing continues after the last letter.
    nameInput.setSelection(filterText.length());
    drawAvatar();
  }

  /**
   * Finds the first person whose contactId equals paramLong, stores paramBitmap as the photo and
   * saves, returning false when no person matches. Passing null clears the photo, so drawAvatar
   * goes back to the letter badge.
   */
  public boolean savePhoto(long paramLong, Bitmap paramBitmap)
  {
    for (ItemModel item : dataStore.getPeople())
    {
      if (item.contactId == paramLong)
      {
        item.photo = paramBitmap;
        dataStore.savePerson(item);
        return true;
      }
    }
    return false;
  }

  /**
   * Sets the name of the person at index paramInt and saves it through PeopleProvider.
   */
  public void saveName(int paramInt, String paramString)
  {
    ItemModel item = dataStore.getPeople().get(paramInt);
    item.name = paramString;
    dataStore.savePerson(item);
  }

  @Override
  protected void finalize()
  {
  }

  @Override
  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // Only a successful gallery pick goes on; a cancelled pick or another request code is ignored.
    if (paramInt1 != requestCode1 || paramInt2 != RESULT_OK)
      return;
    imageUri = paramIntent.getData();
    // A picture that cannot be read shows a toast and leaves the current photo as it is.
    Bitmap bitmap = loadPhoto(imageUri);
    if (bitmap == null)
      Toast.makeText(this, R.string.contact_photo_failed, Toast.LENGTH_SHORT).show();
    else
      savePhoto(dataStore.getPeople().get(getIntent().getIntExtra("people_position", 0)).contactId, bitmap);
  }

  /**
   * The activity listens on the avatar and on the six check boxes and six row buttons, all set in
   * onCreate.
   */
  @Override
  public void onClick(View paramView)
  {
    if (paramView == avatarView)
    {
      // a picture from the gallery, or back to the letter badge
      LinearLayout options = new LinearLayout(this);
      options.setOrientation(LinearLayout.VERTICAL);
      // Each option's listener gets this dialog so that it can dismiss it, along with its index: 0
      // for the gallery and 1 to remove the photo.
      AlertDialog dialog = new AlertDialog.Builder(this).setView(options).create();
      int[] labels = { R.string.contact_detail_gallery, R.string.contact_detail_remove_photo };
      for (int i = 0; i < labels.length; i++)
      {
        TextView option = new TextView(this);
        option.setText(labels[i]);
        option.setPadding(48, 32, 48, 32);
        option.setOnClickListener(new PeopleDetailSetting$4(this, i, dialog));
        options.addView(option);
      }
      dialog.show();
      return;
    }
    // Row i's check box selects that row, and row i's button opens a dialog for that row.
    CheckBox[] checks = { itemCheck1, itemCheck2, itemCheck3, itemCheck4, itemCheck6, itemCheck7 };
    ImageButton[] buttons = { itemButton1, itemButton2, itemButton3, itemButton4, itemButton6, itemButton7 };
    for (int i = 0; i < checks.length; i++)
    {
      if (paramView == checks[i])
        selectRow(i);
      if (paramView != buttons[i])
        continue;
      // Rows below phoneList.size() hold numbers and get a call-or-message list with the schemes
      // tel: and smsto:. Later rows hold mail addresses and get a single mailto: choice.
      if (i < phoneList.size())
      {
        String[] items = { getString(R.string.contact_call), getString(R.string.contact_message) };
        new AlertDialog.Builder(this).setItems(items, new PeopleDetailSetting$8(this, items, new String[] { "tel:", "smsto:" }, i))
            .setOnKeyListener(new PeopleDetailSetting$9(this)).show();
      }
      else
      {
        String[] items = { getString(R.string.contact_mail) };
        new AlertDialog.Builder(this).setSingleChoiceItems(items, -1, new PeopleDetailSetting$10(this, items, i, new String[] { "mailto:" }, -1))
            .setOnKeyListener(new PeopleDetailSetting$11(this)).show();
      }
    }
  }

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.contact_detail);
    // Preferences and the data store must be set before loadPerson, which reads both.
    preferences = ((EasyController) getApplication()).prefs;
    preferencesEditor = ((EasyController) getApplication()).prefsEditor;
    dataStore = new PeopleProvider(this);
    toolHelper = com.common.tool.ads.AdController.getInstance(this);
    adView = new AdView(this);
    // When the ad sends the user out of the app, PeopleDetailSetting$14 finishes this screen.
    adView.setAdListener(new PeopleDetailSetting$14(this));
    adView.loadAd(new AdRequest.Builder().build());
    titleView = (TextView) findViewById(R.id.contact_detail_title);
    backButton = (ImageButton) findViewById(R.id.contact_detail_back);
    backButton.setOnClickListener(new PeopleDetailSetting$16(this));
    backButton.setOnTouchListener(new PeopleDetailSetting$7(this));
    imageView = (ImageView) findViewById(R.id.contact_detail_save);
    imageView.setOnClickListener(new PeopleDetailSetting$5(this));
    avatarView = (ImageView) findViewById(R.id.contact_detail_avatar);
    avatarView.setOnClickListener(this);
    avatarView.setOnTouchListener(new PeopleDetailSetting$6(this));
    nameInput = (EditText) findViewById(R.id.contact_detail_name);
    TextView abcKey = (TextView) findViewById(R.id.contact_detail_abc);
    abcKey.setText(abcLabel);
    abcKey.setOnTouchListener(this);
    TextView delKey = (TextView) findViewById(R.id.contact_detail_del);
    delKey.setText(delLabel);
    delKey.setOnTouchListener(this);
    photoView2 = (ImageView) findViewById(R.id.contact_detail_call);
    photoView3 = (ImageView) findViewById(R.id.contact_detail_message);
    container = (LinearLayout) findViewById(R.id.contact_detail_colors);
    itemLayout1 = (RelativeLayout) findViewById(R.id.contact_item1);
    itemLayout2 = (RelativeLayout) findViewById(R.id.contact_item2);
    itemLayout3 = (RelativeLayout) findViewById(R.id.contact_item3);
    itemLayout4 = (RelativeLayout) findViewById(R.id.contact_item4);
    itemLayout5 = (RelativeLayout) findViewById(R.id.contact_item5);
    View itemLayout6 = findViewById(R.id.contact_item6);
    itemIcon1 = (ImageView) itemLayout1.findViewById(R.id.contact_item_icon);
    itemIcon2 = (ImageView) itemLayout2.findViewById(R.id.contact_item_icon);
    itemIcon3 = (ImageView) itemLayout3.findViewById(R.id.contact_item_icon);
    itemIcon4 = (ImageView) itemLayout4.findViewById(R.id.contact_item_icon);
    itemIcon5 = (ImageView) itemLayout5.findViewById(R.id.contact_item_icon);
    itemIcon6 = (ImageView) itemLayout6.findViewById(R.id.contact_item_icon);
    itemLabel1 = (TextView) itemLayout1.findViewById(R.id.contact_item_label);
    itemLabel2 = (TextView) itemLayout2.findViewById(R.id.contact_item_label);
    itemLabel3 = (TextView) itemLayout3.findViewById(R.id.contact_item_label);
    itemLabel4 = (TextView) itemLayout4.findViewById(R.id.contact_item_label);
    itemLabel5 = (TextView) itemLayout5.findViewById(R.id.contact_item_label);
    itemLabel6 = (TextView) itemLayout6.findViewById(R.id.contact_item_label);
    itemInput1 = (EditText) itemLayout1.findViewById(R.id.contact_item_input);
    itemInput2 = (EditText) itemLayout2.findViewById(R.id.contact_item_input);
    itemInput3 = (EditText) itemLayout3.findViewById(R.id.contact_item_input);
    itemInput4 = (EditText) itemLayout4.findViewById(R.id.contact_item_input);
    itemInput5 = (EditText) itemLayout5.findViewById(R.id.contact_item_input);
    itemInput6 = (EditText) itemLayout6.findViewById(R.id.contact_item_input);
    itemCheck1 = (CheckBox) itemLayout1.findViewById(R.id.contact_item_check);
    itemCheck2 = (CheckBox) itemLayout2.findViewById(R.id.contact_item_check);
    itemCheck3 = (CheckBox) itemLayout3.findViewById(R.id.contact_item_check);
    itemCheck4 = (CheckBox) itemLayout4.findViewById(R.id.contact_item_check);
    itemCheck6 = (CheckBox) itemLayout5.findViewById(R.id.contact_item_check);
    itemCheck7 = (CheckBox) itemLayout6.findViewById(R.id.contact_item_check);
    itemButton1 = (ImageButton) itemLayout1.findViewById(R.id.contact_item_button);
    itemButton2 = (ImageButton) itemLayout2.findViewById(R.id.contact_item_button);
    itemButton3 = (ImageButton) itemLayout3.findViewById(R.id.contact_item_button);
    itemButton4 = (ImageButton) itemLayout4.findViewById(R.id.contact_item_button);
    itemButton6 = (ImageButton) itemLayout5.findViewById(R.id.contact_item_button);
    itemButton7 = (ImageButton) itemLayout6.findViewById(R.id.contact_item_button);
    // The activity is the click listener for all six boxes and six buttons, and onClick tells them
    // apart by identity.
    for (View view : new View[] { itemCheck1, itemCheck2, itemCheck3, itemCheck4, itemCheck6, itemCheck7,
        itemButton1, itemButton2, itemButton3, itemButton4, itemButton6, itemButton7 })
      view.setOnClickListener(this);
    // Called after every view is found, since loadPerson fills them.
    loadPerson(getIntent());
    peopleObserver = new PeopleObserver(uiHandler);
    // Registered with descendants true, so a change below PeopleProvider.CONTENT_URI also reaches
    // the observer; onDestroy unregisters it.
    getContentResolver().registerContentObserver(PeopleProvider.CONTENT_URI, true, peopleObserver);
    mainHandler.post(delayedTask);
  }

  @Override
  protected void onDestroy()
  {
    getContentResolver().unregisterContentObserver(peopleObserver);
    // Dropping pending messages and runnables keeps drawAvatar, delayedTask and hideTask from
    // running after the views are gone.
    uiHandler.removeCallbacksAndMessages(null);
    mainHandler.removeCallbacksAndMessages(null);
    // The data store's database is closed after the observer and both handlers are stopped, since
    // those paths read it.
    dataStore.db.close();
    super.onDestroy();
  }

  @Override
  protected void onPause()
  {
    super.onPause();
    // If delayedTask has not run yet it is dropped here, and onResume does not post it again.
    mainHandler.removeCallbacks(delayedTask);
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // the keyboard stays closed when the screen opens
    new Timer().schedule(new PeopleDetailSetting$19(this), 300L);
  }

  void drawAvatar()
  {
    // the chosen picture, or the first letter of the name on the slot's colour
    int position = getIntent().getIntExtra("people_position", 0);
    ItemModel item = dataStore.getPeople().get(position);
    // A stored photo wins over the badge. Otherwise the upper-cased first letter of filterText is
    // drawn at size 96, so "maria" gives M and an empty name gives a circle with no letter.
    if (item.photo != null)
      avatarView.setImageBitmap(item.photo);
    else
      drawLetterAvatar(false, position, this, avatarView, filterText.length() > 0 ? filterText.substring(0, 1).toUpperCase() : "", 96);
  }

  public void saveNumber(int paramInt1, int paramInt2, String paramString)
  {
    // the number in row paramInt2 becomes the one the panel calls
    ItemModel item = dataStore.getPeople().get(paramInt1);
    item.number = paramString;
    dataStore.savePerson(item);
    // The new number is saved before the row is checked; paramInt1 picks the person and paramInt2
    // picks the row.
    selectRow(paramInt2);
  }

  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // the ABC and DEL keys act when pressed
    if (paramMotionEvent.getAction() != MotionEvent.ACTION_DOWN)
      return true;
    // Every event returns true, so moves and releases are consumed too. Only the ABC key is told
    // apart by id, and any other view with this listener runs DEL.
    if (paramView.getId() == R.id.contact_detail_abc)
      toggleNameKeyboard();
    else
      deleteLastLetter();
    return true;
  }
}
