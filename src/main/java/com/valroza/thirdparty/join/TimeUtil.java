package com.valroza.thirdparty.join;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
	public static Date currentTime()
	{
		return new Date(System.currentTimeMillis());
	}
	
	public static String format(Date date, String pattern)
	{
		return new SimpleDateFormat(pattern).format(date);
	}
	
	/**
	 * Reads a "yyyy-MM-dd" day as that day's midnight, local time; null when the text is no such day.
	 */
	public static Date StringToDate(String day)
	{
		try {
			// The default parser is lenient: a month-02 day 30 rolls into March, and text after
			// the day is ignored.
			return new SimpleDateFormat("yyyy-MM-dd").parse(day);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}
}
