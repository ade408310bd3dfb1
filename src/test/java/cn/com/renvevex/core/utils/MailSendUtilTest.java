/*
 * Runs an in-process GreenMail SMTP server and checks what MailSendUtil actually delivers. For
 * SendMailQM it checks the recipient, subject, the sender address and display name from the
 * settings, and an HTML body. For SendMailDSI it checks a two-part message whose text, attachment
 * name and attachment bytes must survive MIME encoding.
 */
package cn.com.renvevex.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import javax.mail.BodyPart;
import javax.mail.Multipart;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeUtility;

import org.apache.commons.io.IOUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * Sends through a GreenMail SMTP server at the host and port of the test system.properties.
 */
public class MailSendUtilTest {

	@Rule
	public GreenMailRule greenMail = new GreenMailRule(new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private MimeMessage receivedOne() {
		MimeMessage[] messages = greenMail.getReceivedMessages();
		// Exactly one message must have arrived; none or more than one fails here, before any
		// field is read.
		assertEquals(1, messages.length);
		return messages[0];
	}

	@Test
	public void sendMailQMDeliversHtmlFromTheSettings() throws Exception {
		MailSendUtil.SendMailQM("receiver@localhost", "测试邮件", "<p>你好</p>");

		MimeMessage message = receivedOne();
		assertEquals("receiver@localhost", message.getAllRecipients()[0].toString());
		assertEquals("测试邮件", message.getSubject());
		InternetAddress from = (InternetAddress) message.getFrom()[0];
		assertEquals("sender@localhost", from.getAddress());
		// getPersonal gives the decoded display name, so the encoded header must round-trip to the
		// same text.
		assertEquals("测试发件人", from.getPersonal());
		assertTrue(message.getContentType().startsWith("text/html"));
		// trim drops line breaks that may surround the body after transport.
		assertEquals("<p>你好</p>", message.getContent().toString().trim());
	}

	@Test
	public void sendMailDSIDeliversTextAndAttachment() throws Exception {
		File file = folder.newFile("claim.doc");
		Files.write(file.toPath(), "理赔申请".getBytes(StandardCharsets.UTF_8));

		// The map key is the attachment's display name and the value is the file path; the display
		// name differs from the file's own name.
		MailSendUtil.SendMailDSI("receiver@localhost", "附件", Collections.singletonMap("团体保险理赔申请书.doc", file.getPath()), "见附件");

		Multipart multipart = (Multipart) receivedOne().getContent();
		assertEquals(2, multipart.getCount());
		assertEquals("见附件", multipart.getBodyPart(0).getContent().toString().trim());
		BodyPart attachment = multipart.getBodyPart(1);
		// A non-ASCII attachment name is MIME-encoded in the header, so it is decoded before
		// comparing.
		assertEquals("团体保险理赔申请书.doc", MimeUtility.decodeText(attachment.getFileName()));
		// The file was written as UTF-8, so reading the attachment back as UTF-8 confirms the
		// bytes arrived unchanged.
		assertEquals("理赔申请", IOUtils.toString(attachment.getInputStream(), StandardCharsets.UTF_8));
	}
}
