/*
 * Shows short toasts through one shared Toast, so a new message replaces the text of the current
 * one instead of queueing another.
 */
package app.toast;

import android.widget.Toast;

import com.obvirel.car_modification.application.TtApplication;

public class ToastUtil2 {

    private static Toast toast;


    private static Toast obtainToast(CharSequence text, int duration){
        if(null == toast){
            // Built on the application instance, so the shared toast holds no Activity.
            toast = Toast.makeText(TtApplication.getInstance(), text,duration);
        }else{
            toast.setText(text);
            toast.setDuration(duration);
        }
        return toast;
    }

    public static void show2(CharSequence text){
        obtainToast(text, Toast.LENGTH_SHORT).show();
    }

}
