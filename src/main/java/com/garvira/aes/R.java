package com.garvira.aes;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int app_name = 0x7f140065;
  }

  public static final class color {
    private color() {}

    public static int black = 0x7f060047;
    public static int white = 0x7f06045e;
    public static int purple_200 = 0x7f06041b;
    public static int purple_500 = 0x7f06041c;
    public static int purple_700 = 0x7f06041d;
    public static int teal_200 = 0x7f06044b;
    public static int teal_700 = 0x7f06044c;
  }

  public static final class style {
    private style() {}

    public static int Theme_Aeslib = 0x7f15028f;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background = 0x7f0801e3;
    public static int ic_launcher_foreground = 0x7f0801e4;
  }

  public static final class xml {
    private xml() {}

    public static int data_extraction_rules = 0x7f170001;
    public static int backup_rules = 0x7f170000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f100008;
    public static int ic_launcher_round = 0x7f10000c;
  }
}
