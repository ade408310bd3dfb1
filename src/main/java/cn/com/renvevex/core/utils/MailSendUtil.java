/*
 * Sends one email over SMTP to a single recipient, as HTML or as a multipart message with
 * attachments. The short entry points fill in settings step by step: SendMailQM passes no
 * attachments to SendMailDSI, which reads the sender address and name from SystemProperties, and
 * sendMailDS then reads host, port and login, so each of these ends in sendMail. sendMail builds
 * the JavaMail session and message, adds a text part plus one part per attachment when the map is
 * non-empty, and sends either over an authenticated connection or through the static
 * Transport.send.
 */
package cn.com.renvevex.core.utils;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import org.apache.commons.codec.binary.Base64;

/**
 * 邮件发送工具类
 *
 */
public class MailSendUtil {
	/**
	 * Sends without attachments, so sendMail puts the body out as a single HTML part.
	 */
	public static void SendMailQM(String toAddr, String title,String sendtext) throws Exception{
		
		SendMailDSI(toAddr, title, null,sendtext);
		
	}
	
	public static void SendMailDSI(String toAddr,String title ,final Map<String,String> attachMap,String sendText) throws Exception{
		
		String fromAddr = SystemProperties.getProperty("mail.from");
		String fromName = SystemProperties.getProperty("mail.fromName");
		
		sendMailDS(fromAddr, fromName, toAddr, title, attachMap,sendText);
	}
	
	/**
	 * 
	 * @param fromAddr  发送者邮箱
	 * @param fromName  发送人名称
	 * @param toAddr  收件人地址
	 * @param title  邮件主题
	 * @param attachMap  附件（附件名 -> 文件路径）
	 * @param sendtext  邮件正文
	 * @throws Exception
	 */
	public static void sendMailDS(String fromAddr,String fromName,String toAddr,String title ,
			final Map<String,String> attachMap,String sendtext) throws Exception {
		// If username or password comes back null, sendMail skips SMTP authentication and uses the
		// unauthenticated send path.
		String host = SystemProperties.getProperty("mail.host");
		String port = SystemProperties.getProperty("mail.port") ;
		String username = SystemProperties.getProperty("mail.username") ;
		String password = SystemProperties.getProperty("mail.password");
		sendMail(host, port, username, password, fromAddr, fromName , toAddr, title, attachMap , sendtext);

	}
	
	/**
	 * 邮件发送
	 * @param host
	 * @param port
	 * @param username
	 * @param password
	 * @param fromAddr
	 * @param fromName
	 * @param toAddr
	 * @param title
	 * @param attachMap
	 * @param sendtext
	 * @throws Exception
	 */
	public static void sendMail(String host,String port,String username,String password,
	        String fromAddr, String fromName ,String toAddr,String title,
			final Map<String, String> attachMap,String sendtext) 
			        throws Exception {
		Properties props = new Properties();
        
        //服务器
        props.put("mail.smtp.host", host );
        //端口
        props.put("mail.smtp.port", port );
        //设置编码
        System.setProperty("mail.mime.charset", "UTF-8");
        
        // Authentication is switched on only when both credentials are present; the same test
        // chooses the send path at the end.
        if(username != null && password != null){
	        // need authentication
	        props.put("mail.smtp.auth", "true");
        }
        // Socket read timeout for the SMTP connection, in milliseconds.
        props.put("mail.smtp.timeout", "5000");

        Session session = Session.getDefaultInstance(props, null);
        MimeMessage message = new MimeMessage(session);
        
    	// A display name is attached only when it is non-empty; otherwise the sender is the bare
    	// address.
    	if(fromName != null && !"".equals(fromName)){
            message.setFrom(new InternetAddress(fromAddr, fromName));
        }else{
            message.setFrom(new InternetAddress(fromAddr));
        }
        //收件人
        message.addRecipient(Message.RecipientType.TO, new InternetAddress(toAddr));
        
        // The subject is Base64 ("B") encoded as UTF-8 so that non-ASCII titles survive in the
        // header.
        message.setSubject(MimeUtility.encodeText(title,"utf-8","B"));
        // create the message part 
        if(attachMap == null || attachMap.size() == 0){
        	// Null or empty map: the whole message is one text/html part in UTF-8.
        	message.setContent(sendtext, "text/html;charset=UTF-8");
        }else{
        	Multipart multipart = new MimeMultipart();
            // create the text part
            MimeBodyPart contentPart = new MimeBodyPart();
            // setText makes this a text/plain part, so when attachments are present the body is
            // not rendered as HTML.
            contentPart.setText(sendtext);
            
            multipart.addBodyPart(contentPart );
            
            if(attachMap!=null&&attachMap.size()>0){
            	Iterator<String> iter = attachMap.keySet().iterator();
            	while(iter.hasNext()){
            		// Each map entry yields one attachment: the key is the file name the recipient
            		// sees, the value is the path read from disk, in the order of the map's key
            		// set.
            		String attachName = iter.next();
            		String attachPath = attachMap.get(attachName);
            		BodyPart mbp = buildAttachment(attachPath, attachName);
            		multipart.addBodyPart(mbp);
            	}
            }
            
            
            // add the Multipart to the message
            message.setContent(multipart);
        }
        
        // set the Date: header
        message.setSentDate(new Date());
        
        // saveChanges updates headers such as Content-Type and Message-ID from the content set
        // above before sending.
        message.saveChanges();
        
        if(username != null && password != null){
	        // An explicit transport is opened so the given credentials are used; the recipients
	        // are those added above, here the single TO address.
	        Transport transport = session.getTransport("smtp");
	        transport.connect(host, username, password);
	        transport.sendMessage(message, message.getAllRecipients());
	        transport.close();
        }else{
	        // Without credentials, the static send opens and closes its own connection using the
	        // session settings.
	        Transport.send(message, message.getAllRecipients());
        }
	}

	
	
	/**
	 * Attaches the file at attachPath, which FileDataSource reads only when the message is
	 * written, under an RFC 2047 encoded-word name; for example the name "a.doc" becomes
	 * =?UTF-8?B?YS5kb2M=?=.
	 */
	private static BodyPart buildAttachment(String attachPath , String attachName) throws MessagingException{
        BodyPart attachmentPart = new MimeBodyPart(); 
        DataSource source = new FileDataSource(attachPath); 
        attachmentPart.setDataHandler(new DataHandler(source)); 
        attachmentPart.setFileName( "=?UTF-8?B?" + Base64.encodeBase64String(attachName.getBytes(StandardCharsets.UTF_8)) + "?=");
        
		return attachmentPart;
	}
    
	
	
	
	/**
	 * Sends one sample message with one attachment straight through sendMail, bypassing the
	 * configured settings.
	 */
	public static void main( String[] args ) throws Exception{
		Map<String ,String> attachMap = new HashMap<String, String>();
		attachMap.put("团体保险理赔申请书.doc","E:\\资料区\\项目资料\\团体保险理赔申请书.doc");
		
		sendMail("smtp.163.com","25","sender@mail.example","password","sender@mail.example",
				"测试发件人","receiver@mail.example","测试邮件" ,
				attachMap, "测试邮件测试邮件测试邮件测试邮件测试邮件测试邮件测试邮件测试邮件测试邮件");
	}
}
