package app.component;

/**
 * Attribute tables for custom views. Each int[] lists attribute resource ids in ascending order.
 * Each matching int constant is an index into that array, used to read the TypedArray returned by
 * obtainStyledAttributes.
 */
public abstract class StyleableAttrs {
  /**
   * The array has six entries, so the valid indexes are 0 to 5. Reordering the array without
   * renumbering the constants below reads the wrong attribute.
   */
  public static final int[] ADSInput = { 2130969364, 2130969393, 2130969406, 2130969469, 2130969845, 2130970185 };

  public static final int ADSInput_hintMessage = 0;

  public static final int ADSInput_imeOptions = 1;

  public static final int ADSInput_infoMessage = 2;

  public static final int ADSInput_labelText = 3;

  public static final int ADSInput_requireMark = 4;

  public static final int ADSInput_useDeleteBtn = 5;

  public static final int[] ADSTextArea = { 2130969672, 2130969686 };

  public static final int ADSTextArea_maxInputCount = 0;

  public static final int ADSTextArea_minInputCount = 1;

  public static final int[] EvvivanToolbarLayout = { 2130969382, 2130969474, 2130970127 };

  public static final int EvvivanToolbarLayout_iconType = 0;

  public static final int EvvivanToolbarLayout_lateInitShareIcon = 1;

  public static final int EvvivanToolbarLayout_title = 2;

  public static final int[] BadgeView = { 2130968664, 2130968665, 2130968668, 2130968669, 2130968675, 2130968676 };

  public static final int BadgeView_badgeBackgroundRes = 0;

  public static final int BadgeView_badgeBackgroundTintColor = 1;

  public static final int BadgeView_badgePaddingHorizontal = 2;

  public static final int BadgeView_badgePaddingVertical = 3;

  public static final int BadgeView_badgeTextAppearance = 4;

  public static final int BadgeView_badgeTextColor = 5;

  /**
   * Single-attribute tables like this one always use index 0.
   */
  public static final int[] CategoryFilterCheckableTextView = { 2130969453 };

  public static final int CategoryFilterCheckableTextView_itemStyle = 0;

  /**
   * CustomProgressBar_backgroundColor is index 0 here. An attribute with the same name in another
   * table may sit at a different index.
   */
  public static final int[] CustomProgressBar = { 2130968654, 2130969822, 2130969867 };

  public static final int CustomProgressBar_backgroundColor = 0;

  public static final int CustomProgressBar_progressColor = 1;

  public static final int CustomProgressBar_secondaryProgressColor = 2;

  public static final int[] FilterOptionsLayout = { 2130970189 };

  public static final int FilterOptionsLayout_useResetBtn = 0;

  public static final int[] HomeEventWidget = { 2130969348 };

  public static final int HomeEventWidget_hasRound = 0;

  public static final int[] ImageListView = { 2130969427, 2130969434, 2130969440, 2130969450 };

  public static final int ImageListView_itemCount = 0;

  public static final int ImageListView_itemImage = 1;

  public static final int ImageListView_itemRatio = 2;

  public static final int ImageListView_itemSpacing = 3;

  /**
   * Nine attributes, so InputMemberInfoView_labelColor at 8 is the last valid index.
   */
  public static final int[] InputMemberInfoView = { 2130968633, 2130969222, 2130969366, 2130969407, 2130969410, 2130969412, 2130969414, 2130969465, 2130969467 };

  public static final int InputMemberInfoView_animation = 0;

  public static final int InputMemberInfoView_editable = 1;

  public static final int InputMemberInfoView_hintText = 2;

  public static final int InputMemberInfoView_information = 3;

  public static final int InputMemberInfoView_inputFont = 4;

  public static final int InputMemberInfoView_inputHintSize = 5;

  public static final int InputMemberInfoView_inputTextSize = 6;

  public static final int InputMemberInfoView_label = 7;

  public static final int InputMemberInfoView_labelColor = 8;

  public static final int[] InputMemberPasswordView = { 2130969421 };

  public static final int InputMemberPasswordView_isNewest = 0;

  public static final int[] InputReferralView = { 2130968741, 2130969325, 2130969360, 2130969362, 2130969365, 2130970181, 2130970187 };

  public static final int InputReferralView_buttonText = 0;

  public static final int InputReferralView_font = 1;

  public static final int InputReferralView_hint = 2;

  public static final int InputReferralView_hintColor = 3;

  public static final int InputReferralView_hintSize = 4;

  public static final int InputReferralView_useButton = 5;

  public static final int InputReferralView_useHint = 6;

  /**
   * The first id sorts below the rest, so it stays at index 0 as
   * InvalidEditText_android_inputType.
   */
  public static final int[] InvalidEditText = { 16843296, 2130969241, 2130969252, 2130969411, 2130969413, 2130969416, 2130969422 };

  public static final int InvalidEditText_android_inputType = 0;

  public static final int InvalidEditText_error = 1;

  public static final int InvalidEditText_errorVisible = 2;

  public static final int InvalidEditText_inputHint = 3;

  public static final int InvalidEditText_inputTextColor = 4;

  public static final int InvalidEditText_isBig = 5;

  public static final int InvalidEditText_isRegular = 6;

  public static final int[] PasswordInputView = { 2130969787 };

  public static final int PasswordInputView_passType = 0;

  /**
   * The two index constants follow the two ids in array order: innerSpacing is 0 and itemSize is
   * 1.
   */
  public static final int[] RatingView = { 2130969409, 2130969449 };

  public static final int RatingView_innerSpacing = 0;

  public static final int RatingView_itemSize = 1;

  public static final int[] ReadMoreTextView = { 2130969838 };

  public static final int ReadMoreTextView_readMoreMaxLine = 0;

  public static final int[] ScriptTextView = { 2130969197, 2130969861, 2130969862 };

  public static final int ScriptTextView_dotDrawable = 0;

  public static final int ScriptTextView_scriptColor = 1;

  public static final int ScriptTextView_scriptText = 2;

  public static final int[] SearchInputLayout = { 2130968926, 2130970182 };

  public static final int SearchInputLayout_changeableUnderLine = 0;

  public static final int SearchInputLayout_useCloseBtn = 1;

  public static final int[] ShadowView = { 2130969874, 2130969875, 2130969876 };

  public static final int ShadowView_shadowColor = 0;

  public static final int ShadowView_shadowMargin = 1;

  public static final int ShadowView_shadowRadius = 2;

  public static final int[] SquareImageView = { 2130969288 };

  public static final int SquareImageView_fit = 0;
}
