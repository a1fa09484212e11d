/*
 * Receives connectivity broadcasts and shows a long styled toast when the device has no connected
 * active network; regaining a connection shows nothing.
 */
package com.zennevex.android.vshkole2.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.zennevex.android.vshkole2.R;

import io.github.muddz.styleabletoast.StyleableToast;

public class NetworkChangeReceiver extends BroadcastReceiver
{

    Context mContext;

    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        mContext = context;
        // A NullPointerException here is printed and dropped, so the receiver returns normally.
        try
        {
            if (!isOnline(context))
            {
                StyleableToast.makeText(context, "Потеряно соединение с интернетом!", Toast.LENGTH_LONG, R.style.MyToast).show();
            }
        } catch (NullPointerException e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Online only when an active network exists and reports connected; a null active network, or a
     * NullPointerException such as from a missing system service, counts as offline.
     */
    private boolean isOnline(Context context)
    {
        try
        {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
            if (activeNetInfo != null && activeNetInfo.isConnected())
            {
               return true;
            }
        } catch (NullPointerException e)
        {
            e.printStackTrace();
        }

        return false;
    }

}
