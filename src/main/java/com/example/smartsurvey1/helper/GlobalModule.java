/*
 * Holds two app-wide mutable response lists, created empty at class load and shared by every
 * caller.
 */
package com.example.smartsurvey1.helper;

import java.util.ArrayList;

public class GlobalModule {
    public static ArrayList<Response> listOfResponse = new ArrayList<Response>();
    public static ArrayList<GridResponse> listOfGridResponse = new ArrayList<GridResponse>();
}
