package com.dalbevio.star.myads;

import java.util.ArrayList;

/**
 * The promoted apps last loaded: links and icons in step, and the one tapped.
 */
public class AppLinks {
    public static ArrayList links = new ArrayList();
    public static ArrayList icons = new ArrayList();
    public static int selectedPosition;
    public static String selectedLink;
}
