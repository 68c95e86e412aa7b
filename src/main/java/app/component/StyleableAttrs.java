/*
 * Pairs each custom view's attribute array with index constants that name positions in that array.
 * The arrays list attribute references in a fixed order, and each index constant must equal the
 * position of its attribute; when such an array is used to read a TypedArray, the constant picks
 * that attribute's value. Reordering or inserting an entry therefore means renumbering every later
 * index of the same view.
 */
package app.component;

import com.evvivan.R;

public abstract class StyleableAttrs {
  /**
   * Six entries, indices 0 to 5; for example ADSInput_labelText is 3, the fourth entry,
   * R.attr.labelText.
   */
  public static final int[] ADSInput = { R.attr.hintMessage, R.attr.imeOptions, R.attr.infoMessage, R.attr.labelText, R.attr.requireMark, R.attr.useDeleteBtn };

  public static final int ADSInput_hintMessage = 0;

  public static final int ADSInput_imeOptions = 1;

  public static final int ADSInput_infoMessage = 2;

  public static final int ADSInput_labelText = 3;

  public static final int ADSInput_requireMark = 4;

  public static final int ADSInput_useDeleteBtn = 5;

  /**
   * maxInputCount sits before minInputCount, so index 0 reads the max value and index 1 the min.
   */
  public static final int[] ADSTextArea = { R.attr.maxInputCount, R.attr.minInputCount };

  public static final int ADSTextArea_maxInputCount = 0;

  public static final int ADSTextArea_minInputCount = 1;

  /**
   * Index 2 reaches R.attr.title, the last of three entries; an index of 3 would fall outside this
   * array.
   */
  public static final int[] EvvivanToolbarLayout = { R.attr.iconType, R.attr.lateInitShareIcon, R.attr.title };

  public static final int EvvivanToolbarLayout_iconType = 0;

  public static final int EvvivanToolbarLayout_lateInitShareIcon = 1;

  public static final int EvvivanToolbarLayout_title = 2;

  /**
   * BadgeView_badgeTextColor is 5, the last of six slots; adding an attribute ahead of it would
   * shift it to 6.
   */
  public static final int[] BadgeView = { R.attr.badgeBackgroundRes, R.attr.badgeBackgroundTintColor, R.attr.badgePaddingHorizontal, R.attr.badgePaddingVertical, R.attr.badgeTextAppearance, R.attr.badgeTextColor };

  public static final int BadgeView_badgeBackgroundRes = 0;

  public static final int BadgeView_badgeBackgroundTintColor = 1;

  public static final int BadgeView_badgePaddingHorizontal = 2;

  public static final int BadgeView_badgePaddingVertical = 3;

  public static final int BadgeView_badgeTextAppearance = 4;

  public static final int BadgeView_badgeTextColor = 5;

  /**
   * Single-entry arrays like this one always use index 0.
   */
  public static final int[] CategoryFilterCheckableTextView = { R.attr.itemStyle };

  public static final int CategoryFilterCheckableTextView_itemStyle = 0;

  /**
   * Background, progress and secondary progress colors are read with indices 0, 1 and 2 in that
   * order.
   */
  public static final int[] CustomProgressBar = { R.attr.backgroundColor, R.attr.progressColor, R.attr.secondaryProgressColor };

  public static final int CustomProgressBar_backgroundColor = 0;

  public static final int CustomProgressBar_progressColor = 1;

  public static final int CustomProgressBar_secondaryProgressColor = 2;

  public static final int[] FilterOptionsLayout = { R.attr.useResetBtn };

  public static final int FilterOptionsLayout_useResetBtn = 0;

  public static final int[] HomeEventWidget = { R.attr.hasRound };

  public static final int HomeEventWidget_hasRound = 0;

  /**
   * ImageListView_itemRatio is 2, so it reads R.attr.itemRatio, the third of four entries.
   */
  public static final int[] ImageListView = { R.attr.itemCount, R.attr.itemImage, R.attr.itemRatio, R.attr.itemSpacing };

  public static final int ImageListView_itemCount = 0;

  public static final int ImageListView_itemImage = 1;

  public static final int ImageListView_itemRatio = 2;

  public static final int ImageListView_itemSpacing = 3;

  /**
   * The longest array here at nine entries; labelColor at 8 is its last valid index.
   */
  public static final int[] InputMemberInfoView = { R.attr.animation, R.attr.editable, R.attr.hintText, R.attr.information, R.attr.inputFont, R.attr.inputHintSize, R.attr.inputTextSize, R.attr.label, R.attr.labelColor };

  public static final int InputMemberInfoView_animation = 0;

  public static final int InputMemberInfoView_editable = 1;

  public static final int InputMemberInfoView_hintText = 2;

  public static final int InputMemberInfoView_information = 3;

  public static final int InputMemberInfoView_inputFont = 4;

  public static final int InputMemberInfoView_inputHintSize = 5;

  public static final int InputMemberInfoView_inputTextSize = 6;

  public static final int InputMemberInfoView_label = 7;

  public static final int InputMemberInfoView_labelColor = 8;

  public static final int[] InputMemberPasswordView = { R.attr.isNewest };

  public static final int InputMemberPasswordView_isNewest = 0;

  /**
   * Seven entries; InputReferralView_useHint at 6 is the last.
   */
  public static final int[] InputReferralView = { R.attr.buttonText, R.attr.font, R.attr.hint, R.attr.hintColor, R.attr.hintSize, R.attr.useButton, R.attr.useHint };

  public static final int InputReferralView_buttonText = 0;

  public static final int InputReferralView_font = 1;

  public static final int InputReferralView_hint = 2;

  public static final int InputReferralView_hintColor = 3;

  public static final int InputReferralView_hintSize = 4;

  public static final int InputReferralView_useButton = 5;

  public static final int InputReferralView_useHint = 6;

  /**
   * Slot 0 holds a literal integer rather than an R.attr reference, and its index constant is
   * InvalidEditText_android_inputType; the six custom attributes follow at indices 1 to 6.
   */
  public static final int[] InvalidEditText = { 16843296, R.attr.error, R.attr.errorVisible, R.attr.inputHint, R.attr.inputTextColor, R.attr.isBig, R.attr.isRegular };

  public static final int InvalidEditText_android_inputType = 0;

  public static final int InvalidEditText_error = 1;

  public static final int InvalidEditText_errorVisible = 2;

  public static final int InvalidEditText_inputHint = 3;

  public static final int InvalidEditText_inputTextColor = 4;

  public static final int InvalidEditText_isBig = 5;

  public static final int InvalidEditText_isRegular = 6;

  public static final int[] PasswordInputView = { R.attr.passType };

  public static final int PasswordInputView_passType = 0;

  public static final int[] RatingView = { R.attr.innerSpacing, R.attr.itemSize };

  public static final int RatingView_innerSpacing = 0;

  public static final int RatingView_itemSize = 1;

  public static final int[] ReadMoreTextView = { R.attr.readMoreMaxLine };

  public static final int ReadMoreTextView_readMoreMaxLine = 0;

  public static final int[] ScriptTextView = { R.attr.dotDrawable, R.attr.scriptColor, R.attr.scriptText };

  public static final int ScriptTextView_dotDrawable = 0;

  public static final int ScriptTextView_scriptColor = 1;

  public static final int ScriptTextView_scriptText = 2;

  public static final int[] SearchInputLayout = { R.attr.changeableUnderLine, R.attr.useCloseBtn };

  public static final int SearchInputLayout_changeableUnderLine = 0;

  public static final int SearchInputLayout_useCloseBtn = 1;

  /**
   * Color, margin and radius are read at 0, 1 and 2; the three constants below must keep this
   * order to match the array.
   */
  public static final int[] ShadowView = { R.attr.shadowColor, R.attr.shadowMargin, R.attr.shadowRadius };

  public static final int ShadowView_shadowColor = 0;

  public static final int ShadowView_shadowMargin = 1;

  public static final int ShadowView_shadowRadius = 2;

  /**
   * SquareImageView_fit at 0 is the only index this array allows.
   */
  public static final int[] SquareImageView = { R.attr.fit };

  public static final int SquareImageView_fit = 0;
}
