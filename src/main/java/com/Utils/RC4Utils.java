/*
 * Applies the RC4 stream cipher to a string one char at a time and returns a string of the same
 * length. Because the output is the input XORed with a key-derived stream, calling RC4 again with
 * the same key on the result gives back the original text.
 */
package com.Utils;

import java.util.ArrayList;

public class RC4Utils {

    /**
     * 利用RC4方式进行加密
     *
     * @param data 被加密的数据
     * @param key  密钥
     * @return 加密后的字符串
     */
    public static String RC4(String data, String key) {
        // The permutation starts as the identity 0..255 and is then shuffled by the key.
        int[] sBox = new int[256];
        for (int i = 0; i < 256; i++) {
            sBox[i] = i;
        }
        ArrayList<Character> arrayList = new ArrayList<>();
        // 含密钥的置换
        int j = 0;
        for (int i = 0; i < 256; i++) {
            // Key schedule: the key is repeated cyclically over the 256 steps and j stays in
            // 0..255 through % 256. An empty key makes i % key.length() throw ArithmeticException.
            j = (j + sBox[i] + key.charAt(i % key.length())) % 256;
            // 交换两个数,将其加密S盒
            int temp = sBox[i];
            sBox[i] = sBox[j];
            sBox[j] = temp;
        }
        int i = 0, k = 0;
        // Output loop: each data char advances i and k, swaps the two entries, and takes the
        // keystream byte at sBox[(sBox[i] + sBox[k]) % 256]. Empty data returns "".
        for (int h = 0; h < data.length(); h++) {
            i = (i + 1) % 256;
            k = (k + sBox[i]) % 256;
            // 交换两个数
            int temp = sBox[i];
            sBox[i] = sBox[k];
            sBox[k] = temp;
            // 将异或后的数据转换为字符添加到List集合中
            char index = data.charAt(h);
            // The XOR with a value from 0 to 255 changes only the low 8 bits, so chars above 255
            // keep their high bits.
            arrayList.add((char) (index ^ sBox[(sBox[i] + sBox[k]) % 256]));
        }
        // 将数组转换为字符串
        StringBuffer stringBuffer = new StringBuffer();
        for (Character b : arrayList) {
            stringBuffer.append(b.charValue());
        }
        return new String(stringBuffer);
    }
}
