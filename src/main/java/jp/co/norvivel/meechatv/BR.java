/*
 * Integer ids for bindable variables, numbered from 1 in alphabetical order, with _all as 0.
 * Binding classes compare the id given to setVariable against these; MainActivityBindingImpl, for
 * example, routes viewModel (17) to setViewModel. Each id must stay unique, because the id alone
 * picks which setter a call reaches.
 */
package jp.co.norvivel.meechatv;

public class BR {
  public static final int _all = 0;

  public static final int homeRowItem = 1;

  public static final int homeRowViewModel = 2;

  public static final int homeViewModel = 3;

  public static final int information = 4;

  public static final int informationViewModel = 5;

  public static final int keyword = 6;

  public static final int mainViewModel = 7;

  public static final int playlistViewModel = 8;

  public static final int resultViewModel = 9;

  public static final int rowItem = 10;

  public static final int searchResultViewModel = 11;

  public static final int teachingMaterialVideoViewModel = 12;

  public static final int transitionSource = 13;

  public static final int type = 14;

  public static final int video = 15;

  public static final int videoTag = 16;

  public static final int viewModel = 17;
}
