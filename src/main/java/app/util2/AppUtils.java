/*
 * Static helpers for an Android app: opening its store page or a share sheet, keeping a "rated"
 * flag in preferences, showing toasts and a pulse animation, checking URLs and domains, reading an
 * update marker file from the Downloads folder, querying a remote file's size, and formatting
 * durations and byte counts. The methods share no state apart from the overshoot interpolator, so
 * they can be called in any order. Most of them catch their own exceptions and fall back to a
 * default value such as false, 0, "NaN" or a timestamp-based name.
 */
package app.util2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.daldelin.vpndownloader.R;

import app.preferences.AppPreferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;

public class AppUtils {

    /**
     * Shared by every pulseView call, so the animation eases the same way each time.
     */
    public static Interpolator overshootInterpolator = new OvershootInterpolator();

    /**
     * Tries the store app's market scheme first. If no activity handles it, shows a toast and
     * opens the same listing over http instead.
     */
    public static void openMarket(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(goMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Unable to find market app", Toast.LENGTH_LONG).show();
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }
    /**
     * Reads and writes the same "rated" key, so a value set by setRated is what isRated returns
     * later.
     */
    public static boolean isRated(Context context) {
        return AppPreferences.getBooleanPref(context, "rated");
    }

    public static void setRated(Context context, boolean rated) {
        AppPreferences.putBooleanPref(context, "rated", rated);
    }

    /**
     * Sends a plain-text message with the store link through the system chooser. Any failure, such
     * as no app accepting ACTION_SEND, is silently ignored.
     */
    public static void shareApp(Context con) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, con.getString(R.string.app_name));
            String shareText = "\nLet me recommend you this application\n\n";
            shareText = shareText + "https://play.google.com/store/apps/details?id=" + con.getPackageName() + "\n\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            con.startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception e) {
        }
    }
    /**
     * Uses style 1 of the custom toast, not the platform toast, at short length.
     */
    public static void showToast(Context con,String msg)
    {
        ads.toast.CustomToast.makeStyledToast(con, msg, Toast.LENGTH_SHORT, ads.toast.CustomToast.STYLE_1, false).show();
    }


    /**
     * Shrinks the view to 90% and springs it back to full size within 40 ms; the overshoot
     * interpolator makes it briefly grow past 1.0.
     */
    public static void pulseView(final View view){
        if(view == null) return;
        view.setScaleY(0.9f);
        view.setScaleX(0.9f);
        view.animate().scaleY(1).scaleX(1).setDuration(40).setInterpolator(overshootInterpolator).start();
    }
    /**
     * Returns false for null or empty input; otherwise accepts the URL if either check below
     * passes.
     */
    public static boolean isValidUrl(CharSequence url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        boolean isValid = Patterns.WEB_URL.matcher(url).matches();
        if (!isValid) {
            String newUrl = url.toString();
            // Fallback for strings the WEB_URL pattern rejects: it needs an http or https prefix
            // and must also parse as a java.net.URL.
            isValid = URLUtil.isNetworkUrl(newUrl);
            if (isValid) {
                try {
                    new URL(newUrl);
                    isValid = true;
                } catch (Exception e) {
                    isValid = false;
                }
            }
        }
        return isValid;
    }

    /**
     * Expects the marker file to hold "version,status". It reports an update only when the version
     * is exactly "1.0" and the status is not "updatedone".
     */
    public static boolean isUpdateAvailable()
    {
        boolean isUpdateAvailable=false;
        try{
            // Resolved under the shared external storage root, so reading it may need storage
            // permission; a read error only gets logged and leaves the text empty.
            File updateFile = new File(Environment.getExternalStorageDirectory()+"/Download/updatelog");

             StringBuilder text = new StringBuilder();
             Log.e("main","read start");

             try {
                 BufferedReader br = new BufferedReader(new FileReader(updateFile));
                 String line;
                 while ((line = br.readLine()) != null) {
                     text.append(line);
                     text.append('\n');
                 }
                 br.close();
           }
           catch (Exception e) {
               Log.e("main"," error is "+e.toString());
             }

             Log.e("main"," read text is "+ text.toString());

             // 0 - update version, 1 - update status
             String[] splitTextArray=text.toString().trim().split(",");

             // For a missing or empty file the first field is "", so the check stops before
             // reading index 1. The input "1.0" with no comma throws on index 1; the outer catch
             // handles that and the method returns false.
             if(splitTextArray[0].equals("1.0") && !splitTextArray[1].equals("updatedone"))
            {

                isUpdateAvailable=true;
            }
         }
        catch (Exception e)
        {
        }
        return isUpdateAvailable;
    }



    /**
     * Splits milliseconds into hours, minutes and seconds. For example, 3,725,000 ms gives 3725 s,
     * so 5 s, 62 min % 60 = 2 min and 1 h, which yields "1h2min5s". Hours are not wrapped, so 25
     * hours prints as "25h".
     */
    public static String formatDuration(long duration){
        long hours, minutes, seconds;
        seconds = duration / 1000;
        seconds = seconds % 60;
        minutes = duration / (60 * 1000);
        minutes = minutes % 60;
        hours = duration / (60 * 60 * 1000);

        long hours_left=0;
        long minutes_left=0;
        long seconds_left=0;
        StringBuilder sBuilder = new StringBuilder();
        // With zero hours the hour part and its "h" are both left out, so 65,000 ms gives
        // "1min5s".
        if (hours==0)
            sBuilder.append("");
        else if (hours<10)
        {
            hours_left = hours+0;
            sBuilder.append(String.valueOf(hours_left));
        }
        else
        {
            hours_left = hours;
            sBuilder.append(String.valueOf(hours_left));
        }
        if(hours==0)
        {}
        else
        sBuilder.append("h");


        // A zero value prints "00", but values from 1 to 9 are not zero-padded, so 60,000 ms gives
        // "1min00s".
        if (minutes==0)
            sBuilder.append("00");
        else if (minutes<10)
        {
            minutes_left = minutes+0;
            sBuilder.append(String.valueOf(minutes_left));
        }
        else
        {
            minutes_left = minutes;
            sBuilder.append(String.valueOf(minutes_left));
        }
        sBuilder.append("min");


        if (seconds==0)
            sBuilder.append("00");
        else if (seconds<10)
        {
            seconds_left = seconds+0;
            sBuilder.append(String.valueOf(seconds_left));
        }
        else
        {
            seconds_left = seconds;
            sBuilder.append(String.valueOf(seconds_left));
        }

        sBuilder.append("s");
        return sBuilder.toString();
    }

    public static String getFileNameFromUrl(String fileUrl) {
        try{
            URL url = new URL(fileUrl);

            return new File(url.getPath()).getName();

        }catch (Exception e){
            e.printStackTrace();
        }
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Same path handling as getFileNameFromUrl, but the fallback name ends in ".png".
     */
    public static String getImageNameFromUrl(String imageUrl)
    {
        try{
            URL url=new URL(imageUrl);
            File file = new File(url.getPath());
            return file.getName();
        }catch(Exception e){
            e.printStackTrace();
        }
        return System.currentTimeMillis()+".png";
    }

    /**
     * Connects on the calling thread and reads the Content-Length header. The result is -1 when
     * the server sends no length and 0 when the connection fails.
     */
    public static long getRemoteFileSize(String urlString) {
        long fileSize=0;
        try {
            URL myUrl = new URL(urlString);
            URLConnection connection = null;
            connection = myUrl.openConnection();
            connection.connect();
            fileSize= connection.getContentLength();
            Log.e("sasa","file_size = "+fileSize);
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileSize;
    }

    // Reduces a URL's host to its domain, keeping three labels when the last one has two letters;
    // a single-label host stays as it is
    private static String extractDomain(String url) {
        String[] domain = url.split("/")[url.contains("://") ? 2 : 0].split("\\.");
        int n = domain.length;
        if (n < 2) {
            return domain[0];
        }
        if(n-(domain[0].equals("www") ? 1 :0)==2) {
            return domain[n-2]+"."+domain[n-1];
        } else if(n > 2 && domain[n-1].length()==2) {
            return domain[n-3]+"."+domain[n-2]+"."+domain[n-1];
        }
        return domain[n-2]+"."+domain[n-1];
    }

    /**
     * Uses binary units, so 1536 bytes gives "1.50 Kb" and 5,242,880 gives "5.00 Mb". Sizes under
     * 1 MB are always shown in Kb, even below 1 Kb.
     */
    public static String formatFileSizeWithUnit(long sizeInByte) {
        String fileSize;
        try {
            DecimalFormat decim = new DecimalFormat("0.00");
            float kb = 1024.0f;
            float mb = (kb * 1024);
            float gb = (mb * 1024);
            float tb = (gb * 1024);

            float size = sizeInByte;

            // Sizes of 1 TB or more return an empty string, not a TB value.
            if(size < mb)
                fileSize = decim.format(size / kb) +" Kb";
            else if(size < gb)
                fileSize = decim.format(size / mb) +" Mb";
            else if(size >= (tb))
                fileSize="";
            else
                fileSize = decim.format(size / gb) +" Gb";
        }
        catch (Exception e)
        {
            fileSize = "NaN";
        }
        return fileSize;
    }

    /**
     * Same scaling as formatFileSizeWithUnit, but without a unit suffix, and "0" instead of "NaN"
     * if formatting fails. For example, 1536 bytes gives "1.50", which the caller must know is in
     * Kb.
     */
    public static String formatFileSize(long sizeInByte) {
        String fileSize;
        try {
            DecimalFormat decim = new DecimalFormat("0.00");
            float kb = 1024.0f;
            float mb = (kb * 1024);
            float gb = (mb * 1024);
            float tb = (gb * 1024);
            float size = sizeInByte;
            if(size < mb)
                fileSize = decim.format(size / kb) +"";
            else if(size < gb)
                fileSize = decim.format(size / mb) +"";
            else if(size >= (tb))
                fileSize="";
            else
                fileSize = decim.format(size / gb) +"";
        }
        catch (Exception e)
        {
            fileSize = "0";
        }
        return fileSize;
    }

    /**
     * Same path handling as getFileNameFromUrl, but the fallback name ends in ".mp4".
     */
    public static String getVideoNameFromUrl(String videoUrl)
    {
        try{
            URL url=new URL(videoUrl);
            File file = new File(url.getPath());
            return file.getName();
        }catch(Exception e){
            e.printStackTrace();
        }
        return System.currentTimeMillis()+".mp4";
    }
    public static boolean isMarshmallowOrAbove(){
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    /**
     * Treats only NameNotFoundException as "not installed"; any other exception from the package
     * manager reaches the caller.
     */
    public static boolean isPackageInstalled(Context con,String packageName) {
        PackageManager pm = con.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    public static boolean isSameDomain(String domain1, String domain2) {
        return extractDomain(domain1.toLowerCase()).equals(extractDomain(domain2.toLowerCase()));
    }

     }
