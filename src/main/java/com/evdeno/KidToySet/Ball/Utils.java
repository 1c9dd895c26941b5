/*
 * Static helpers for converting loose values and placing shapes. The number, string and date
 * converters log errors and fall back to a default; the position helpers move a Shape along one
 * axis. A screen-size check and a file-extension stripper complete the set. None of the helpers
 * keep state, and both constructors do nothing.
 */
package com.evdeno.KidToySet.Ball;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.evdeno.common.ErrorLogger;
import com.evdeno.core.Origin;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.anddev.andengine.entity.shape.Shape;

public class Utils {
	public Utils() {
	}
	public Utils(Activity activity) {
	}
	/**
	 * Conditionally converts the value of this string to its equivalent double precision number if the specified string is valid.
	 * @param Value The input value.
	 * @param Default The default value.
	 * @return The parsed value or the default value.
	 */
	public static double toDouble(Object Value, double Default)
	{    	
    			    	
    	// Starts at Default so that null input, a failed parse or any thrown exception all return
    	// it; for example " 2.5 " gives 2.5 after trimming, while "abc" is logged and gives
    	// Default.
    	double result = Default;
    	
    	if (Value != null)
    	{
    		try
    		{
    			String s = Value.toString();
    			if (s != "")
    				result = Double.parseDouble(
    						(s).trim());
    		}
    		catch (Exception ex)
    		{
    			ErrorLogger.log(ex);   		
    		}
    	}
    	return result;
    }
	
	/**
	 * Converts the specified value to a String
	 * @param Value The value to convert.
	 * @param Default The default value.
	 * @return the string form of Value, or Default
	 */
	public static String toStringOrDefault(Object Value, String Default)
	{
		String result = Default;
		if (Value != null)
		{
			try {
			      // For a non-null Value, String.valueOf returns Value.toString().
			      result = String.valueOf(Value);
			} catch (Exception ex) {
				ErrorLogger.log(ex);
			}
		}
	    return result;
	}
	
	public static Date parseDate(String Value)
	{		
		try {
		      if (Value != null && Value != "")
		      {
		      String s = Value.trim();
		      String p = "yyyy-MM-dd HH:mm:ss.SSS";
		      
		      // Tries the most specific pattern first; if none matches, p keeps the millisecond
		      // date-time pattern, and any parse error is caught and returns epoch Date(0).
		      if (s.matches("[0-9]{1,}-[0-9]{1,2}-[0-9]{1,2} [0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}.[0-9]{3}"))
		    	  p = "yyyy-MM-dd HH:mm:ss.SSS";
		      else if (s.matches("[0-9]{1,}-[0-9]{1,2}-[0-9]{1,2} [0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}"))
		    	  p = "yyyy-MM-dd HH:mm:ss";
		      else if (s.matches("[0-9]{1,}-[0-9]{1,2}-[0-9]{1,2}"))
		    	  p = "yyyy-MM-dd";
		      else if (s.matches("[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}.[0-9]{3}"))
		    	  p = "HH:mm:ss.SSS";
		      else if (s.matches("[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}"))
		    	  p = "HH:mm:ss";
		      
		      SimpleDateFormat sdf = new SimpleDateFormat(p);
		      return sdf.parse(s);
		      }
		      else
		    	  return new Date(0);
		      
		} catch (Exception ex) { 
			ErrorLogger.log(ex);    
			return new Date(0);
		}
	}	
	
    public static void centerHorizontally (Shape shape)
    {
    	// Puts the scaled left edge half the scaled width to the left of Origin.width/2; with a
    	// width of 480 and a scaled width of 100, x becomes 190, and y is kept.
    	shape.setPosition(Origin.width/2f - shape.getWidthScaled()/2, shape.getY());
    }

	public static void alignBottom(Shape shape, float bottommargin)
	{
		// Moves the scaled bottom edge to y 800, so a shape 100 tall goes to y 700; x is kept.
		float newY = 800f - shape.getHeightScaled();
		shape.setPosition(shape.getX(), newY); 
	}

	public static void placeRight(Shape shape, float x, float y)
	{
		// Centres the shape inside the 80-wide band that starts at x 400, so a 60-wide shape lands
		// at x 410; y is kept.
		float newX = 400f + (80f - shape.getWidthScaled()) / 2;
		shape.setPosition(newX, shape.getY());
	}
	
    public static boolean isLargeScreen(Context context) {
        boolean largeScreen = false;
        try {
             // Masks screenLayout down to its size bits; both LARGE and the larger XLARGE value
             // count as large.
             int screenSize = context
                        .getResources()
                        .getConfiguration()
                        .screenLayout
                        & Configuration.SCREENLAYOUT_SIZE_MASK;
             // Any exception while reading the configuration is printed and leaves the result
             // false.
             if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE)
                 largeScreen = true;
        } catch (Exception ex) {
             ex.printStackTrace();
             }
        return largeScreen;
         }
    
	public static String stripExtension (String str) 
			{
			        // Cuts at the last dot only, so "a.b.png" becomes "a.b", and a string with no
			        // dot comes back unchanged.
			        int pos = str.lastIndexOf(".");
			        if (pos != -1)
			            str = str.substring(0, pos);
			        return str;
    }	
}
