/*
 * Turns server date strings of several shapes into display text, either a reformatted date or an
 * "N units ago" phrase, and also does small string chores: image path variants, reading an asset
 * as text, first-letter capitalization, digit extraction and a reverse-geocoded locality. Every
 * member is a static companion function, and the private constructor prevents instances. The ISO
 * shape "yyyy-MM-dd'T'HH:mm:ss'Z'" is always read as GMT, while strings tagged "(IST)" are sent to
 * separate parsers. Many functions catch parse failures and return a fallback such as false, "",
 * null or the input instead of throwing.
 */
package com.branorex.zalrira.android.activity.utils

import android.content.Context
import android.location.Geocoder
import android.text.TextUtils
import java.io.IOException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

class StringUtils private constructor() {
    companion object {
        /**
         * True only when the ISO date lies more than 7 days after the current time. For example,
         * if it is now the 1st at 00:00 GMT, the cutoff is the 8th, so the 9th gives true and any
         * past date gives false. An unparseable date also gives false.
         */
        @JvmStatic
        fun isMoreThan7Days(date: String?): Boolean {
            var dateTosend: Date? = null
            val dft = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
            dft.timeZone = TimeZone.getTimeZone("GMT")
            var isMoreThan7DAys = false
            try {
                dateTosend = dft.parse(date)
                val cal = Calendar.getInstance()
                cal.time = Date()
                cal.add(Calendar.DATE, 7)
                // compareTo < 0 means the cutoff comes before the parsed date.
                isMoreThan7DAys = if (cal.time.compareTo(dateTosend) < 0) true else false
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return isMoreThan7DAys
        }

        /**
         * The cutoff is now minus the number of days in the current month (28 to 31). The result
         * is true for dates after that cutoff, which includes future dates. In a 30-day month, a
         * date 10 days ago gives true and one 40 days ago gives false.
         */
        @JvmStatic
        fun isBeforeThanOneMonth(date: String?): Boolean {
            var dateTosend: Date? = null
            val dft = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
            dft.timeZone = TimeZone.getTimeZone("GMT")
            var isBeforeThanOneMonth = false
            try {
                dateTosend = dft.parse(date)
                val cal = Calendar.getInstance()
                cal.time = Date()
                cal.add(Calendar.DATE, -cal.getActualMaximum(Calendar.DATE))
                isBeforeThanOneMonth = if (cal.time.compareTo(dateTosend) < 0) true else false
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return isBeforeThanOneMonth
        }

        /**
         * Null or empty input is returned as is. A trailing "_s" before .jpg or .png is removed,
         * so "img/a_s.jpg" becomes "img/a.jpg". Paths without that suffix, and other extensions,
         * come back unchanged.
         */
        @JvmStatic
        fun getBigImagePath(SmallImagePath: String?): String? {
            return if (SmallImagePath == null || TextUtils.isEmpty(SmallImagePath)) {
                SmallImagePath
            } else if (SmallImagePath.endsWith(".jpg")) {
                SmallImagePath.replace("_s.jpg".toRegex(), ".jpg")
            } else if (SmallImagePath.endsWith(".png")) {
                SmallImagePath.replace("_s.png".toRegex(), ".png")
            } else SmallImagePath
        }

        /**
         * Sizes the buffer from available() and fills it with a single read before decoding as
         * UTF-8. An IOException returns null, while a null fileName throws from the !! and is not
         * caught.
         */
        @JvmStatic
        fun getJsonFromAssets(context: Context, fileName: String?): String? {
            var jsonString: String? = null
            jsonString = try {
                val `is` = context.assets.open(fileName!!)
                val size = `is`.available()
                val buffer = ByteArray(size)
                `is`.read(buffer)
                `is`.close()
                String(buffer, Charsets.UTF_8)
            } catch (ex: IOException) {
                ex.printStackTrace()
                return null
            }
            return jsonString
        }

        /**
         * For "(IST)" strings the tag is stripped and a space is put before AM/PM (so "10:30AM"
         * becomes "10:30 AM") before relative conversion. Any other string goes to
         * convertDateIntoDays, and the input itself is returned if that throws.
         */
        @JvmStatic
        fun convertDate(serverdate: String?): String? {
            return if (serverdate != null && serverdate.contains("(IST)")) {
                convertDateRelative(
                    serverdate.replace("(IST)", "").replace("AM".toRegex(), " AM")
                        .replace("PM".toRegex(), " PM")
                )
            } else {
                try {
                    convertDateIntoDays(serverdate)
                } catch (e: Exception) {
                    serverdate
                }
            }
        }

        /**
         * For "(IST)" strings it uses convertDateRelativeState, whose pattern has no space after
         * the comma, and falls back to the stripped, trimmed input when that returns "". Unlike
         * convertDate, no AM/PM spacing is done here. An ISO string becomes "MMM dd, yyyy h:mm a",
         * and any failure gives "".
         */
        @JvmStatic
        fun convertDateState(serverdate: String): String? {
            if (serverdate.contains("(IST)")) {
                val formatdate = serverdate.replace("(IST)", "")
                val formattedate = convertDateRelativeState(formatdate)
                return if (!formattedate.equals("", ignoreCase = true)) {
                    formattedate
                } else {
                    formatdate.trim { it <= ' ' }
                }
            }
            try {
                var dft: DateFormat? = null
                var parse: Date? = null
                dft = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
                // The ISO string is read as GMT here, as convertDateIntoDays reads the same
                // shape.
                dft.timeZone = TimeZone.getTimeZone("GMT")
                parse = dft.parse(serverdate)
                // The output formatter keeps the device's default zone, so the GMT instant is
                // shown as local time; on a GMT+5:30 device, 10:00Z prints as 3:30 PM.
                dft = SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.ENGLISH)
                val currdate = dft.format(parse)
                return dft.format(parse)
            } catch (e: Exception) {
                return ""
            }
        }

        /**
         * Returns the largest non-zero unit among years, months, days and hours, in that order,
         * and otherwise minutes. Input is tried as ISO GMT first, then as two device-local shapes.
         * Any failure returns "".
         */
        @JvmStatic
        fun convertDateIntoDays(serverdate: String?): String {
            val myFormat = SimpleDateFormat("dd MMM yyyy HH:mm:ss")
            // Formatting and reparsing "now" drops the milliseconds, so the difference below is
            // measured at whole-second precision.
            val curdate = myFormat.format(Date())
            val dft = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
            dft.timeZone = TimeZone.getTimeZone("GMT")
            return try {
                val currdate1 = myFormat.parse(curdate)
                val date: Date
                date = try {
                    dft.parse(serverdate)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    try {
                        val parseformat = SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.ENGLISH)
                        // Drops the first 4 and the last 9 characters before parsing. Strings too
                        // short for that throw here and fall through to the next pattern.
                        parseformat.parse(serverdate!!.substring(4, serverdate.length - 9))
                    } catch (exc: Exception) {
                        val parseformat = SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Locale.ENGLISH)
                        parseformat.parse(serverdate!!.replace(" IST", ""))
                    }
                }
                val parseformat = SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.ENGLISH)
                parseformat.timeZone = TimeZone.getDefault()
                val date3 = parseformat.format(date)
                val diff = currdate1.time - date.time
                val seconds = diff / 1000 % 60
                val minutes = diff / (60 * 1000) % 60
                val hours = diff / (60 * 60 * 1000) % 24
                val days = diff / (24 * 60 * 60 * 1000)
                // Months are 30-day blocks and years are 365-day blocks, both truncated. A 45-day
                // gap gives "1 month ago", 400 days gives "1 year ago", and 90 minutes gives "1
                // hour ago". A gap under two minutes takes the singular branch, so 30 seconds
                // gives "0 minute ago".
                val month = days / 30
                val years = days / 365
                if (years > 0) {
                    if (years > 1) {
                        "$years years ago"
                    } else {
                        "$years year ago"
                    }
                } else if (month > 0) {
                    if (month > 1) {
                        "$month months ago"
                    } else {
                        "$month month ago"
                    }
                } else if (days > 0) {
                    if (days > 1) {
                        "$days days ago"
                    } else {
                        "$days day ago"
                    }
                } else if (hours > 0) {
                    if (hours > 1) {
                        "$hours hours ago"
                    } else {
                        "$hours hour ago"
                    }
                } else if (minutes > 1) {
                    "$minutes minutes ago"
                } else {
                    "$minutes minute ago"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Tries two weekday-first patterns that differ only in day/month order, returning the
         * input if both fail. It then reports whole days, else hours, else minutes since the date,
         * with no months or years. For example, 26 hours gives "1 day ago" and 3h10m gives "3
         * hours ago".
         */
        @JvmStatic
        fun convertDateRelative(serverdate: String?): String? {
            var date: Date? = null
            var date1: String? = serverdate
            try {
                val parseformat = SimpleDateFormat("EEE, MMM dd yyyy hh:mm a", Locale.ENGLISH)
                // The doubled space can come from convertDate inserting " AM"/" PM" where a space
                // was already present; trimming removes the space left where "(IST)" was cut out.
                date = parseformat.parse(serverdate!!.replace("  ", " ").trim { it <= ' ' })
            } catch (e: Exception) {
                try {
                    val parseformat = SimpleDateFormat("EEE, dd MMM yyyy hh:mm a", Locale.ENGLISH)
                    date = parseformat.parse(serverdate!!.replace("  ", " ").trim { it <= ' ' })
                } catch (exc: Exception) {
                    return serverdate
                }
            }
            return try {
                val parseformat = SimpleDateFormat("dd MMM yyyy h:mm a", Locale.ENGLISH)
                // Set before the difference is computed, so if a later step throws, the catch
                // returns this absolute form rather than the raw input.
                date1 = parseformat.format(date)
                val diff = Date().time - date!!.time
                val seconds = diff / 1000 % 60
                val minutes = diff / (60 * 1000) % 60
                val hours = diff / (60 * 60 * 1000) % 24
                val days = diff / (24 * 60 * 60 * 1000)
                if (days > 0) {
                    date1 = if (days > 1) {
                        "$days days ago"
                    } else {
                        "$days day ago"
                    }
                    return date1
                } else if (hours > 0) {
                    date1 = if (hours > 1) {
                        "$hours hours ago"
                    } else {
                        "$hours hour ago"
                    }
                    return date1
                } else {
                    date1 = if (minutes > 1) {
                        "$minutes minutes ago"
                    } else {
                        "$minutes minute ago"
                    }
                    date1
                }
            } catch (exc: Exception) {
                date1
            }
        }

        /**
         * "(IST)" strings get the same AM/PM spacing as convertDate and are reformatted by
         * convertDateRelativeDetail. An ISO string becomes local "MMM dd, yyyy h:mm a". On any
         * failure the input is returned unchanged, and null stays null.
         */
        @JvmStatic
        fun convertDateDetails(serverdate: String?): String? {
            if (serverdate != null && serverdate.contains("(IST)")) {
                return convertDateRelativeDetail(
                    serverdate.replace("(IST)", "").replace("AM".toRegex(), " AM")
                        .replace("PM".toRegex(), " PM")
                )
            }
            var dft: DateFormat? = null
            var parse: Date? = null
            var currdate = serverdate
            try {
                dft = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
                dft.timeZone = TimeZone.getTimeZone("GMT")
                parse = dft.parse(serverdate)
                dft = SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.ENGLISH)
                val formatdate = dft.format(parse)
                currdate = dft.format(parse)
            } catch (e: Exception) {
            }
            return currdate
        }

        /**
         * Only reformats, from "EEE, MMM dd yyyy hh:mm a" to "dd MMM yyyy h:mm a", with no
         * relative phrase. Null or unparseable input is returned as given.
         */
        @JvmStatic
        fun convertDateRelativeDetail(serverdate: String?): String? {
            var currdate = serverdate
            try {
                var dft: DateFormat? = null
                var parse: Date? = null
                dft = SimpleDateFormat("EEE, MMM dd yyyy hh:mm a", Locale.ENGLISH)
                parse = dft.parse(serverdate!!.trim { it <= ' ' })
                dft = SimpleDateFormat("dd MMM yyyy h:mm a", Locale.ENGLISH)
                currdate = dft.format(parse)
            } catch (e: Exception) {
            }
            return currdate
        }

        /**
         * Returns "" on any failure; convertDateState relies on that empty value to choose its
         * fallback.
         */
        @JvmStatic
        fun convertDateRelativeState(serverdate: String?): String {
            return try {
                val parseformat = SimpleDateFormat("EEE,MMM dd yyyy h:mm a", Locale.ENGLISH)
                val date = parseformat.parse(serverdate!!.trim { it <= ' ' })
                SimpleDateFormat("dd MMM yyyy h:mm a", Locale.ENGLISH).format(date)
            } catch (exc: Exception) {
                exc.localizedMessage
                ""
            }
        }

        /**
         * Gives an ISO GMT instant's local calendar date as "dd MMM yyyy", or "" if parsing fails.
         * At 20:00Z on a GMT+5:30 device this prints the next day.
         */
        @JvmStatic
        fun convertDateforSN(date: String): String {
            val dft = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
            dft.timeZone = TimeZone.getTimeZone("GMT")
            return try {
                val parse = dft.parse(date)
                val parseformat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                parseformat.timeZone = TimeZone.getDefault()
                parseformat.format(parse)
            } catch (e: ParseException) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Same conversion as convertDateforSN, step for step.
         */
        @JvmStatic
        fun convertDateforDashBoard(date: String): String {
            val dft = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
            dft.timeZone = TimeZone.getTimeZone("GMT")
            return try {
                val parse = dft.parse(date)
                val parseformat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                parseformat.timeZone = TimeZone.getDefault()
                parseformat.format(parse)
            } catch (e: ParseException) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Expects "weekday month day HH:mm:ss IST year". Removing " IST " leaves the time to be
         * read in the device zone, and the result is "dd MMM yyyy". A ParseException gives null,
         * while null input throws.
         */
        @JvmStatic
        fun convertddMMMYYYYDate(strDate: String?): String? {
            var dfStrtDate: SimpleDateFormat? = null
            var strtDate: Date? = null
            var result: String? = null
            try {
                dfStrtDate =
                    SimpleDateFormat("E MMM dd HH:mm:ss yyyy", Locale.ENGLISH)
                strtDate = dfStrtDate.parse(strDate!!.replace(" IST ", " "))
                dfStrtDate = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                result = dfStrtDate.format(strtDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * Same input shape as convertddMMMYYYYDate, but keeps only the time on a 12-hour clock, so
         * 14:05:09 becomes "2:05:09 PM". A ParseException gives null.
         */
        @JvmStatic
        fun convertTime(timeString: String): String? {
            var simpleDateFormat: SimpleDateFormat? = null
            var result: String? = null
            try {
                simpleDateFormat =
                    SimpleDateFormat("E MMM dd HH:mm:ss yyyy", Locale.ENGLISH)
                val sdt = simpleDateFormat.parse(timeString.replace(" IST ", " "))
                val mdf = SimpleDateFormat("h:mm:ss a", Locale.ENGLISH)
                result = mdf.format(sdt)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * Only the first character is uppercased, using the default locale, and the rest is kept
         * as is, so "hELLO" becomes "HELLO".
         */
        @JvmStatic
        fun wordFirstCap(word: String): String {
            if (word.isEmpty()) return ""
            return word[0].toString().uppercase(Locale.getDefault()) + word.substring(1)
        }

        /**
         * The pattern is built outside the try, so an invalid or null pattern throws to the
         * caller. Parse failures give "". The result is the full weekday name in the device
         * language; the other formatted values are not returned.
         */
        @JvmStatic
        fun getDayfromDate(strDate: String?, formate: String?): String {
            val sdf = SimpleDateFormat(formate)
            return try {
                val date = sdf.parse(strDate)
                val weekday = android.text.format.DateFormat.format("EEEE", date) as String
                val tempday = android.text.format.DateFormat.format("dd", date) as String
                val localMonthInLocale = android.text.format.DateFormat.format("MMM", date) as String
                val Month = android.text.format.DateFormat.format("MM", date) as String
                val year = android.text.format.DateFormat.format("yyyy", date) as String
                weekday
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Returns day and abbreviated month, such as "07 Mar", or "" when parsing fails.
         */
        @JvmStatic
        fun getDateAndMonthfromDate(strDate: String?, formate: String?): String {
            val sdf = SimpleDateFormat(formate)
            return try {
                val date = sdf.parse(strDate)
                val tempday = android.text.format.DateFormat.format("dd", date) as String
                val localMonthInLocale = android.text.format.DateFormat.format("MMM", date) as String
                "$tempday $localMonthInLocale"
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Returns hours on a 12-hour clock with minutes and no AM/PM marker, so 14:05 becomes
         * "02:05".
         */
        @JvmStatic
        fun getTimefromDate(strDate: String?, formate: String?): String {
            val sdf = SimpleDateFormat(formate)
            return try {
                val date = sdf.parse(strDate)
                val tempday = android.text.format.DateFormat.format("hh", date) as String
                val tempminute = android.text.format.DateFormat.format("mm", date) as String
                "$tempday:$tempminute"
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Blocks while Geocoder looks up at most one result, then returns only that result's
         * locality. It returns "" when the locality is missing, the list is empty (the [0] access
         * throws and is caught), or the lookup fails.
         */
        @JvmStatic
        fun getCompleteAddressString(
            context: Context,
            LATITUDE: Double,
            LONGITUDE: Double
        ): String {
            var strAdd = ""
            val geocoder = Geocoder(context, Locale.getDefault())
            try {
                val addresses =
                    geocoder.getFromLocation(LATITUDE, LONGITUDE, 1)
                if (addresses != null) {
                    val returnedAddress = addresses[0]
                    val strReturnedAddress = StringBuilder("")
                    strReturnedAddress.append(returnedAddress.locality ?: "").append("")
                    strAdd = strReturnedAddress.toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return strAdd
        }

        @JvmStatic
        fun digitFromStringNew(url: String?): String {
            // Last run of digits in the string
            val pattern = "(\\d+)(?!.*\\d)"

            // Instantiating the Pattern class
            val compile = Pattern.compile(pattern)

            // Instantiating the Matcher class
            val matcher = compile.matcher(url)

            // Retrieving the matching substring from url
            return if (matcher.find()) {
                // For example, "item/123/page45" gives "45"; a string with no digits gives "".
                matcher.group(1)
            } else ""
        }

        /**
         * Keeps the text before the first ".html" and returns the digits that directly precede it,
         * so "story-98765.html" gives "98765" and "page.html" gives "". A missing ".html" makes
         * substring(0, -1) throw, and null makes the !! throw; both return "".
         */
        @JvmStatic
        fun digitsFromString(str: String?): String? {
            val sb = StringBuffer()
            try {
                val dotHtml = str!!.indexOf(".html")
                val sb2 = StringBuffer()
                sb2.append(str.substring(0, dotHtml))
                // Collect the digits directly before ".html", walking backwards
                var i = sb2.length
                while (i > 0) {
                    val c = sb2[i - 1]
                    if (!Character.isDigit(c)) {
                        break
                    }
                    sb.append(c)
                    i--
                }
            } catch (e: java.lang.Exception) {
                return ""
            }
            // Digits were appended last-first, so reversing restores their order: "…987" is
            // collected as "789" and returned as "987".
            return sb.reverse().toString()
        }
    }
}
