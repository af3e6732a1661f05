/*
 * Looks up id-keyed entries in a block found inside a file and returns them as bytes or UTF-8
 * text. readChannelBlocks parses the whole block into a map, readEntryBytes picks one id and
 * copies its bytes, and readEntryString decodes that copy. Each lookup reopens and reparses the
 * file, and I/O failures or absent ids yield null.
 */
package com.sh.sdk.shareinstall.helper.reader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

import unnamed.ApkSigningBlockReader;

public final class ChannelReader {

    public static String readEntryString(File file, int id) {
        byte[] bytes =readEntryBytes(file,id);
        if(bytes == null){
            return null;
        }
        try {
            return new String(bytes,"UTF-8");
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] readEntryBytes(File file, int id) {
        Map<Integer, ByteBuffer> map = readChannelBlocks(file);
        if(map == null) {
            return null;
        }
        ByteBuffer byteBuffer = map.get(id);

        if(byteBuffer == null) {
            return null;
        }
        return toByteArray(byteBuffer);
    }

    /**
     * Copies only the bytes between position and limit, so the buffer itself is left unchanged.
     * For example, arrayOffset 4, position 2 and limit 10 copy array indices 6 to 13. The buffer
     * must be array-backed.
     */
    public static byte[] toByteArray(ByteBuffer byteBuffer){
        byte[] array = byteBuffer.array();
        int arrayOffset = byteBuffer.arrayOffset();
        byte[] ret = Arrays.copyOfRange(array, arrayOffset + byteBuffer.position(), arrayOffset + byteBuffer.limit());
        return ret;
    }

    public static Map<Integer, ByteBuffer> readChannelBlocks(File apk) {
        RandomAccessFile randomAccessFile = null;
        FileChannel fileChannel = null;
        Map<Integer, ByteBuffer> map = null;
        try {
            randomAccessFile = new RandomAccessFile(apk, "r");
            fileChannel = randomAccessFile.getChannel();
            // An IOException leaves map null, and errors while closing are ignored so the caller
            // still gets the parsed map.
            map = ApkSigningBlockReader.parseIdValuePairs((ByteBuffer) ApkSigningBlockReader.findSigningBlock(fileChannel).getBlock());
        }catch (IOException e){
        }finally {
            try {
                if(fileChannel != null){
                    fileChannel.close();
                }
                if(randomAccessFile != null){
                    randomAccessFile.close();
                }
            }catch (Exception e){
            }
        }
        return map;
    }
}
