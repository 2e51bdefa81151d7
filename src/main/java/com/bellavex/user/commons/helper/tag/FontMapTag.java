/*
 * Names the font asset file for each text role. Every constant resolves to one of five Figtree
 * files, and many roles share a file, so comparing values cannot tell two roles apart. Only
 * ROBOTO_BOLD uses Figtree-Bold.
 */
package com.bellavex.user.commons.helper.tag;

public class FontMapTag {

  /**
   * Despite the ROBOTO_ prefix these point to Figtree files; ROBOTO_LIGHT and ROBOTO_REGULAR both
   * give Figtree-Regular, and ROBOTO_MEDIUM gives Figtree-SemiBold.
   */
  public static final String ROBOTO_REGULAR = "Figtree-Regular.ttf";
  public static final String ROBOTO_MEDIUM = "Figtree-SemiBold.ttf";
  public static final String ROBOTO_BOLD = "Figtree-Bold.ttf";
  public static final String ROBOTO_LIGHT = "Figtree-Regular.ttf";
  public static final String ROBOTO_LIGHT_ITALIC = "Figtree-Italic.ttf";
  public static final String ROBOTO_MEDIUM_ITALIC = "Figtree-SemiBoldItalic.ttf";

  /**
   * In this group _MEDIUM names map to SemiBold and _REGULAR names to Regular; BODY_COPY_3_MEDIUM
   * is the one exception and uses SemiBoldItalic.
   */
  public static final String HEADER_1_MEDIUM = "Figtree-SemiBold.ttf";
  public static final String HEADER_1_REGULAR = "Figtree-Regular.ttf";
  public static final String HEADER_2_MEDIUM = "Figtree-SemiBold.ttf";
  public static final String HEADER_2_REGULAR = "Figtree-Regular.ttf";
  public static final String SUB_HEADER_MEDIUM = "Figtree-SemiBold.ttf";
  public static final String SUB_HEADER_REGULAR = "Figtree-Regular.ttf";
  public static final String BODY_COPY_1_MEDIUM = "Figtree-SemiBold.ttf";
  public static final String BODY_COPY_1_REGULAR = "Figtree-Regular.ttf";
  public static final String BODY_COPY_2_MEDIUM = "Figtree-SemiBold.ttf";
  public static final String BODY_COPY_2_REGULAR = "Figtree-Regular.ttf";
  public static final String BODY_COPY_3_MEDIUM = "Figtree-SemiBoldItalic.ttf";
  public static final String BUTTON_GENERAL = "Figtree-SemiBold.ttf";
  public static final String BUTTON_GENERAL_REGULAR = "Figtree-Regular.ttf";

  /**
   * Unsuffixed text roles use Regular except BODY_COPY_3, which uses Italic; all BUTTON_ constants
   * use SemiBold.
   */
  public static final String HEADER_1 = "Figtree-Regular.ttf";
  public static final String HEADER_2 = "Figtree-Regular.ttf";
  public static final String SUB_HEADER = "Figtree-Regular.ttf";
  public static final String BODY_COPY_1 = "Figtree-Regular.ttf";
  public static final String BODY_COPY_2 = "Figtree-Regular.ttf";
  public static final String BODY_COPY_3 = "Figtree-Italic.ttf";
  public static final String TAB_TEXT = "Figtree-Regular.ttf";
  public static final String BUTTON_1 = "Figtree-SemiBold.ttf";
  public static final String BUTTON_1_BIG = "Figtree-SemiBold.ttf";
  public static final String BUTTON_2 = "Figtree-SemiBold.ttf";
  public static final String BUTTON_3 = "Figtree-SemiBold.ttf";
  public static final String BUTTON_4 = "Figtree-SemiBold.ttf";
}
