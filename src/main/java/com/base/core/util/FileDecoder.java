package com.base.core.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Opens a downloaded payload: its bytes are the APK's, each XORed with the file key's bytes in
 * turn. The APK is written into dir under the payload's name with ".apk", and the handler gets
 * 10002 with its "filePath", or 10003 when it could not be written.
 */
public class FileDecoder {

    public static void decode(File payload, String dir, String fileKey, Handler handler) throws IOException {
        byte[] key = fileKey.getBytes(StandardCharsets.UTF_8);
        byte[] data = Files.readAllBytes(payload.toPath());
        for (int i = 0; i < data.length; i++) {
            data[i] ^= key[i % key.length];
        }
        String name = payload.getName();
        int dot = name.lastIndexOf('.');
        File apk = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + ".apk");
        Message msg = Message.obtain(handler, 10003);
        if (new File(dir).isDirectory() || new File(dir).mkdirs()) {
            try (FileOutputStream out = new FileOutputStream(apk)) {
                out.write(data);
            }
            msg.what = 10002;
            Bundle bundle = new Bundle();
            bundle.putString("filePath", apk.getAbsolutePath());
            msg.setData(bundle);
        }
        handler.sendMessage(msg);
    }
}
