package fr.sydetia.ondes;

import android.content.Context;
import android.media.MediaFormat;
import com.android.okhttp.HttpsHandler;
import java.net.URL;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import radiobrowser.RadioBrowserServer;

/** The host's part of a run: the stand-in Radio Browser server on this machine, and an audio decoder. */
public final class Host {
    public static RadioBrowserServer serve(Context context) {
        return serve(context, 0);
    }

    /** On [port] (0: any free one). */
    public static RadioBrowserServer serve(Context context, int port) {
        RadioBrowserServer server = RadioBrowserServer.start(port);
        server.trustInThisJvm();
        // The device's HTTP stack (android-all's okhttp), not the JVM's: its header names ignore case, as ICY's need.
        try {
            URL.setURLStreamHandlerFactory(protocol -> protocol.equals("https") ? new HttpsHandler() : null);
        } catch (Error alreadySet) {
        }
        // The app's setting that points RadioBrowserApi at the server; the start-up block reads it.
        context.getSharedPreferences("settings", 0).edit().putString("radio_browser_hosts", server.host()).commit();
        // The host's audio device: a decoder that hands the stream's bytes on as they come.
        MediaFormat format = MediaFormat.createAudioFormat("audio/mpeg", 48000, 1);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("host.mp3").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build())
                .build());
        ShadowMediaCodec.addDecoder("host.mp3", new ShadowMediaCodec.CodecConfig(8192, 8192, (in, out) -> out.put(in)));
        // Frames come as the clock advances, so the loading bar's endless animation cannot spin the main looper.
        ShadowChoreographer.setPaused(true);
        return server;
    }

    /** Waits for the app's start-up block, which reads the setting. */
    public static void started(OndesApp app) throws InterruptedException {
        Screen.waitFor(() -> !app.getRadioBrowserApi().getServerHosts().isEmpty());
    }
}
