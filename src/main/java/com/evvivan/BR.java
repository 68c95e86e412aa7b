/*
 * Integer ids that data binding uses for bindable properties and layout variables, passed to calls
 * such as notifyPropertyChanged and setVariable. Each name has one id for the whole module, shared
 * by every layout that declares a variable of that name.
 */
package com.evvivan;

public class BR {
  /**
   * Id 0 means every property changed, which is the id notifyChange reports.
   */
  public static final int _all = 0;

  /**
   * A variable named View. It is separate from android.view.View, so code in this class that means
   * the Android type has to write out its full name.
   */
  public static final int View = 1;

  public static final int amount = 2;

  public static final int banner = 3;

  public static final int benefitTitle = 4;

  public static final int benefits = 5;

  public static final int brand = 6;

  public static final int brandName = 7;

  public static final int brandTitle = 8;

  public static final int category = 9;

  public static final int categoryDetailViewModel = 10;

  public static final int circleIndicator = 11;

  public static final int contents = 12;

  public static final int currentPageIndex = 13;

  public static final int deliveryType = 14;

  public static final int discount = 15;

  public static final int event = 16;

  public static final int glide = 17;

  public static final int gradeData = 18;

  public static final int guides = 19;

  public static final int hasMargin = 20;

  public static final int hasRound = 21;

  public static final int hideArrow = 22;

  public static final int icon = 23;

  public static final int image = 24;

  public static final int imageHeight = 25;

  public static final int imageUrl = 26;

  public static final int imageWidth = 27;

  public static final int imgUrl = 28;

  public static final int info = 29;

  public static final int inviteCode = 30;

  public static final int isEventWidgetFirst = 31;

  public static final int isFirst = 32;

  public static final int isLastItem = 33;

  public static final int isMatchWidth = 34;

  public static final int isUpdate = 35;

  public static final int item = 36;

  public static final int itemStr = 37;

  public static final int itemSubStr = 38;

  public static final int items = 39;

  public static final int layoutType = 40;

  public static final int leftContents = 41;

  public static final int leftTitle = 42;

  public static final int licenseInfo = 43;

  public static final int maxBenefitPoint = 44;

  public static final int menu = 45;

  public static final int model = 46;

  public static final int name = 47;

  public static final int position = 48;

  public static final int price = 49;

  public static final int product = 50;

  public static final int productName = 51;

  public static final int productUiState = 52;

  public static final int question = 53;

  public static final int recipient = 54;

  public static final int recommend = 55;

  public static final int reviewBenefitGuide = 56;

  public static final int reviewBenefits = 57;

  public static final int rightContents = 58;

  public static final int rightTitle = 59;

  public static final int signUpEmail = 60;

  public static final int startIndex = 61;

  public static final int state = 62;

  public static final int subTitle = 63;

  public static final int title = 64;

  public static final int uiState = 65;

  public static final int underLineVisible = 66;

  public static final int updatePosition = 67;

  public static final int viewModel = 68;

  /**
   * viewModel (68), viewmodel (69) and vm (76) are three separate ids. Setting one of them does
   * not fill a layout variable declared under another.
   */
  public static final int viewmodel = 69;

  public static final int visibleAmount = 70;

  public static final int visibleDot = 71;

  /**
   * Ids 1 to 71 follow the names in alphabetical order, and 72 to 77 start a second alphabetical
   * run. Sorting by id is therefore not the same as sorting by name.
   */
  public static final int height = 72;

  public static final int isBackground = 73;

  public static final int isLastData = 74;

  public static final int license = 75;

  public static final int vm = 76;

  public static final int width = 77;
}
