/*
 * Shows a toast, then a dialog whose body is an image read from the app's assets. The dialog has a
 * neutral button that only closes it and a positive button that opens a fixed web address. create
 * passes its context to the link listener, which keeps it until the button is tapped.
 */
package ptrb.gliko;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

public class banner {
    public static void create(Context context) {
        Toast.makeText(context, "Modded By SampleDev", Toast.LENGTH_LONG).show();
        ImageView imageView = new ImageView(context);
        // If the asset cannot be opened or read, the stack trace is printed and the dialog still
        // shows, with an empty image.
        try (InputStream inputStream = context.getAssets().open("res/drawable/strom_xl001.jpg")) {
            imageView.setImageDrawable(Drawable.createFromStream(inputStream, null));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Keeps the picture's aspect ratio when the dialog scales the view.
        imageView.setAdjustViewBounds(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(imageView);
        builder.setNeutralButton(new String("\ud83d\ude20 NO \ud83d\ude20"), new DismissListener())
        .setPositiveButton(new String("\ud83d\ude0d JOIN US \ud83d\ude0d"),
                    new OpenLinkListener(context));
        builder.show();
    }

    static class OpenLinkListener implements DialogInterface.OnClickListener {
        private final Context context;

        OpenLinkListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // ACTION_VIEW lets the system choose an app that handles this URI.
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/SampleDev")));
        }
    }

    static class DismissListener implements DialogInterface.OnClickListener {
        /**
         * Empty on purpose, because AlertDialog buttons close the dialog after their listener
         * returns.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {}
    }
}
