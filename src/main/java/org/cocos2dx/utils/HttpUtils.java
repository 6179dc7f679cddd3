/*
 * Blocking HTTP helpers that run on the calling thread. get and post accept only status 200, read
 * the body through getStringFromInputStream, and return null on any failure. getHtml decodes the
 * body as UTF-8, returns null for other statuses and lets IOException propagate. httpSender joins
 * the lines it read and returns them even after an error.
 */
package org.cocos2dx.utils;

import android.accounts.NetworkErrorException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpUtils {
	
	/**
	 * 向指定 URL 发 GET方法 的请求
	 * 
	 * @param urlAdderss 请求地址
	 * @return 请求成功返回接收到的数据，请求出错返回 null
	 */
	public static String get(String urlAdderss) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(urlAdderss).openConnection();
			conn.setRequestMethod("GET");
			// The read timeout is 5 s and the connect timeout is 10 s.
			conn.setReadTimeout(5000);
			conn.setConnectTimeout(10000);
			// getResponseCode is what actually sends the request and waits for the status.
			int code = conn.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				return getStringFromInputStream(conn.getInputStream());
			} else {
				// A non-200 status is raised here so that the catch below prints it and the method
				// falls through to return null.
				throw new NetworkErrorException("response status is " + code);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// This runs after a successful return too; the body was already read fully into a
			// String, so disconnecting does not cut it.
			if (conn != null) {
				conn.disconnect();
			}
		}
		return null;
	}

	public static String getHtml(String urlPath) throws IOException {  
		        HttpURLConnection conn = (HttpURLConnection) new URL(urlPath).openConnection();  
		        // Only a 5 s connect timeout is set here.
		        conn.setConnectTimeout(5 * 1000);  
		        conn.setRequestMethod("GET");  
		        // 得到输入流  
		        String html = null;
		        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {  
		            // 转化为字符串  
		            html = new String(read(conn.getInputStream()), "UTF-8");  
		        }  
		        return html;  
    }  
    /**
     * Copies exactly len bytes per pass, so a final 300-byte read does not append 724 leftover
     * buffer bytes. Stops when read returns -1, then closes the stream.
     */
    public static byte[] read(InputStream inStream) throws IOException {  
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();  
        byte[] buffer = new byte[1024];  
        int len = 0;  
        while ((len = inStream.read(buffer)) != -1) {  
            outStream.write(buffer, 0, len);  
        }  
        inStream.close();  
        return outStream.toByteArray();  
    }

	
	/**
	 * 向指定 URL 发 POST方法 的请求
	 *
	 * @param urlAdderss 请求地址
	 * @param param 查询参数，请求参数应该是 name1=value1&name2=value2 的形式
	 * @return 请求成功返回接收到的数据，请求出错返回 null
	 */
	public static String post(String urlAdderss, String param) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(urlAdderss).openConnection();
			conn.setRequestMethod("POST");
			conn.setReadTimeout(5000);
			conn.setConnectTimeout(10000);
			// Output must be enabled before getOutputStream can be used for the request body.
			conn.setDoOutput(true);
			OutputStream os = conn.getOutputStream();
			// getBytes() encodes the parameters with the platform default charset.
			os.write(param.getBytes());
			os.flush();
			os.close();
			// The body is flushed and closed before the status is requested, so it is sent first.
			int code = conn.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				return getStringFromInputStream(conn.getInputStream());
			} else {
				throw new NetworkErrorException("response status is " + code);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		return null;
	}
	
	private static String getStringFromInputStream(InputStream in)
		throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = -1;
		while ((len = in.read(buffer)) != -1) {
			baos.write(buffer, 0, len);
		}
		in.close();
		// Decodes with the platform default charset, unlike getHtml, which decodes as UTF-8.
		String result = baos.toString();
		baos.close();

		return result;
	}
	
	/**
	 * 请求HTML内容
	 */
	public static String httpSender(String httpURL) {
		InputStream in = null;
		BufferedReader buf = null;
		StringBuilder html = new StringBuilder();
		try {
			in = new URL(httpURL).openStream();
			buf = new BufferedReader(new InputStreamReader(in));
			String line;
			// readLine drops line terminators, so "a\nb" comes back as "ab".
			while ((line = buf.readLine()) != null) {
				html.append(line);
			}

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e2) {
					e2.printStackTrace();
				}
			}
			if (buf != null) {
				try {
					buf.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// After a MalformedURLException or IOException, this holds whatever was read before the
		// failure, which may be empty.
		return html.toString();
	}



}
