/*
 * Unit tests for OnlineTaskUtil and DateUtil with no Spring context. They cover decryption of card
 * numbers, code-to-text form conversions, the licence XML built from a field map, and parsing of
 * millisecond timestamps.
 */
package com.renvanex.openrestapi.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.jupiter.api.Test;

/**
 * The platform's card-number protocol, the form conversions and the licence XML.
 */
class OnlineTaskUtilTest {

    @Test
    void decryptReadsWhatThePlatformEncryptsEvenWithLineBreaks() throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec("KEY_HERE".getBytes())),
                new IvParameterSpec("IV__HERE".getBytes()));
        String encrypted = Base64.getMimeEncoder(8, "\r\n".getBytes())
                .encodeToString(cipher.doFinal("430102198001010011".getBytes(StandardCharsets.UTF_8)));
        assertEquals("430102198001010011", OnlineTaskUtil.decrypt(encrypted));
        // Input that does not decrypt gives null rather than an exception.
        assertNull(OnlineTaskUtil.decrypt("bm90IGVuY3J5cHRlZA=="));
    }

    @Test
    void formValuesAreConverted() {
        assertEquals("民建会员", OnlineTaskUtil.identConvert("06"));
        assertEquals("其他", OnlineTaskUtil.identConvert("99"));
        assertEquals("6", OnlineTaskUtil.eduConvert("3"));
        assertEquals("1", OnlineTaskUtil.idCardType2Convert("113"));
        assertEquals("01;02", OnlineTaskUtil.scopConvert(List.of("01", "02")));
        // Codes are split on ";" and their names joined with a full-width comma; "07" contributes
        // no name here, so a lone "07" yields an empty string.
        assertEquals("门卫，安全技术防范", OnlineTaskUtil.strHandle("01;07;09"));
        assertEquals("", OnlineTaskUtil.strHandle("07"));
        assertEquals("NG", OnlineTaskUtil.convertStatus("0"));
        // Feeding convertStatus its own output for "1" yields "通过".
        assertEquals("通过", OnlineTaskUtil.convertStatus(OnlineTaskUtil.convertStatus("1")));
    }

    @Test
    void licenceXmlCarriesTheRecord() throws Exception {
        // The map supplies every field the XML template reads; items are checked by position in
        // the surface element's item list, so reordering items in handleXml changes which index
        // holds which field.
        String xml = OnlineTaskUtil.handleXml(Map.of("licenseNumber", "湘公保服20260001", "issueDate", "2026-12-01", "holder", "某公司",
                "holderCode", "91430100MA4L000001", "zs", "长沙市", "fddbr", "王芳", "fwfw", "门卫", "zczb", "1000", "pzwh", "湘公保〔2026〕1号"));
        List<Element> items = DocumentHelper.parseText(xml).getRootElement().element("surface").elements("item");
        assertEquals("2026000", items.get(3).attributeValue("value"));
        assertEquals("某公司", items.get(6).attributeValue("value"));
        assertEquals("91430100MA4L000001", items.get(8).attributeValue("value"));
        // Registered capital "1000" comes out as 壹仟万元人民币, i.e. ten million yuan, so zczb is read
        // in units of ten thousand yuan.
        assertEquals("壹仟万元人民币", items.get(12).attributeValue("value"));
    }

    @Test
    void badTimestampGivesNoDate() {
        // getDateTime reads a string of epoch milliseconds; a formatted date is not a number and
        // yields null, while "1000" gives 1000 ms after the epoch.
        assertNull(DateUtil.getDateTime("2026-12-01"));
        assertEquals(1000L, DateUtil.getDateTime("1000").getTime());
    }
}
