/*
 * When the user releases a seek bar, its progress is sent as a decimal string to the bound music
 * player service with action code 270; for example, progress 42 is sent as "42". The other two
 * callbacks do nothing.
 */
package unnamed;

import android.os.RemoteException;
import android.widget.SeekBar;

import com.garlebex.teacher.app.App;
import com.garlebex.teacher.IMusicPlayer;

public class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        try {
            seekBar.setProgress(seekBar.getProgress());
            IMusicPlayer musicPlayerService = App.instance.getMusicPlayerService();
            if (musicPlayerService != null) {
                musicPlayerService.action(270, String.valueOf(seekBar.getProgress()), null);
            } else {
                // No service is bound yet, so there is nothing to seek.
            }
        } catch (RemoteException e) {
            // A RemoteException from the service is only printed, and the seek is dropped.
            e.printStackTrace();
        }
    }
}
