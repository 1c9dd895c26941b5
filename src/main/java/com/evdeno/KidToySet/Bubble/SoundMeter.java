package com.evdeno.KidToySet.Bubble;

import android.content.Context;
import android.media.MediaRecorder;
import android.widget.Toast;

import java.io.IOException;

/**
 * Measurement of sound level.
 */
public class SoundMeter {

/**
 * Voice recorder.
 */
private MediaRecorder recorder = null;

/**
 * Context of the activity.
 */
private Context context;


/**
 * Construct the handler of the sound meter.
 */
public SoundMeter(final Context con) {
  // Used only to show the error toast.
  context = con;
}

/**
 * Stop the measuring process and release the recorder.
 */
public void stop() {
  try {
    recorder.stop();

  } catch (final IllegalStateException e) {
    e.printStackTrace();
  } catch (final RuntimeException e) {
    e.printStackTrace();
  } finally {
    // release frees the microphone, even after a failed stop. Clearing the field lets start build
    // a fresh recorder.
    if (recorder != null) {
      recorder.release();
      recorder = null;
    }
  }
}

/**
 * Drops the recorder and shows the error to the user.
 */
private void showError(final String error) {
  // The failed recorder frees the microphone. With no recorder, getAmplitude returns 0, so sound
  // blows no bubbles.
  if (recorder != null) {
    recorder.release();
  }
  recorder = null;
  Toast.makeText(context, "Sorry!: " + error, Toast.LENGTH_LONG).show();
}

/**
 * Gets the volume level from <code>amplitude</code>.
 * 
 * @return level of volume
 */
public float getLevel() {
  float amplitude;
  
  // Zero is mapped straight to 0 because log10(0) is negative infinity. An amplitude of 2000 gives
  // 20*log10(100) = 40, and 32767 gives about 64.3.
  if ((amplitude = getAmplitude()) != 0) {
    return (float) (20 * Math.log10(amplitude / 20.0f));
  } else {
    return 0.00f;
  }
}

/**
 * Gets the amplitude from sound sample.
 * 
 * @return amplitude from sample
 */
public float getAmplitude() {
  // getMaxAmplitude gives the peak since its previous call, and 0 on its first call.
  return (recorder != null) ? recorder.getMaxAmplitude() : 0;
}

/**
 * Start the measuring process.
 */
public void start() {
  try {
    if (recorder == null) {
      // MediaRecorder needs this setup order. The output goes to /dev/null because only the
      // amplitude is read. Without the microphone permission setAudioSource throws.
      recorder = new MediaRecorder();
      recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
      recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
      recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
      recorder.setOutputFile("/dev/null");
    }

    recorder.prepare();
    recorder.start();
    
  } catch (final IllegalStateException e) {
    e.printStackTrace();
    showError(e.getMessage());
  } catch (final IOException e) {
    e.printStackTrace();
    showError(e.getMessage());
  } catch (final RuntimeException e) {
    e.printStackTrace();
    showError(e.getMessage());
  }
}
}
