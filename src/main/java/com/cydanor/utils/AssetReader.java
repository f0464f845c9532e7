/*
 * Reads a whole text file from the app's assets into one string, using the platform default
 * charset.
 */
package com.cydanor.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {

    public String readAsset(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;

            // readLine drops line terminators and none are re-added, so lines "a" and "b" yield
            // "ab".
            while ((line = br.readLine()) != null) {

                stringBuilder.append(line);

            }

        } catch (IOException e) {
            // On an IOException the text read so far is returned, which is empty if the file could
            // not be opened.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

}
