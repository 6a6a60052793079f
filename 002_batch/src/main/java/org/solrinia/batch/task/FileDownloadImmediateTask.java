/*
 * Opens a JSch session with the user name and password from PropertiesCache, then an SFTP channel.
 * It lists the remote folder's csv entries and copies each plain file into the local import folder
 * under its own name. The session is disconnected in finally whenever it was created, even if
 * connect or a download fails. The channel is disconnected only on the success path. Any failure
 * is rethrown as IllegalStateException.
 */
package org.solrinia.batch.task;

import java.io.File;
import java.util.Vector;

import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.ChannelSftp.LsEntry;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;

/**
 * Fetches the import files (*.csv of sftp.remote.location) over SFTP into local.import.location
 * before the import readers look for them. A failure is logged and thrown on.
 */
@Component
public class FileDownloadImmediateTask {

	private static final Logger log = LoggerFactory.getLogger(FileDownloadImmediateTask.class);

	public void execute() {
		PropertiesCache properties = PropertiesCache.getInstance();
		String host = properties.getProperty("sftp.host");
		String port = properties.getProperty("sftp.port");
		String remoteLocation = properties.getProperty("sftp.remote.location");
		File localLocation = new File(properties.getProperty("local.import.location"));

		Session session = null;
		try {
			// The port defaults to 22 when sftp.port is empty. A non-numeric value makes parseInt
			// throw, and the catch below turns that into an IllegalStateException.
			session = new JSch().getSession(properties.getProperty("sftp.username"), host, UtilValidate.isEmpty(port) ? 22 : Integer.parseInt(port));
			session.setPassword(properties.getProperty("sftp.password"));
			session.setConfig("StrictHostKeyChecking", "no");
			session.connect(30000);

			ChannelSftp channel = (ChannelSftp) session.openChannel("sftp");
			channel.connect(30000);
			// Creates the local folder and any missing parents. A folder that already exists is
			// left as it is.
			localLocation.mkdirs();

			@SuppressWarnings("unchecked")
			Vector<LsEntry> entries = channel.ls(remoteLocation + "/*.csv");
			for (LsEntry entry : entries) {
				// The glob can also match directories whose names end in .csv, and those are
				// skipped.
				if (!entry.getAttrs().isDir()) {
					log.info("downloading " + remoteLocation + "/" + entry.getFilename() + " to " + localLocation);
					channel.get(remoteLocation + "/" + entry.getFilename(), new File(localLocation, entry.getFilename()).getPath());
				}
			}
			channel.disconnect();
			// The count covers all listed entries, directories included, not only the files
			// fetched.
			log.info(entries.size() + " files downloaded from " + host + ":" + remoteLocation);
		} catch (Exception e) {
			log.error("error sftp download from " + host + ":" + remoteLocation + ": " + e.getMessage());
			throw new IllegalStateException("sftp download failed: " + e.getMessage(), e);
		} finally {
			if (session != null) {
				session.disconnect();
			}
		}
	}

}
