package com.data;

/**
 * One piece of a picture cut for printing (ImageTextActivity.corpImgData lists them); no member is used yet.
 */
public class CorpImgData {
}
