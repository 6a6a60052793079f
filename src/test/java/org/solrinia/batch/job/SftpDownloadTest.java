/*
 * Runs an Apache SSHD server in-process on a random local port, with password login and SFTP
 * access to a temp folder. The server's upload directory holds one customer_sme file and one
 * fd_account file. Before each test, the sftp.* system properties are pointed at this server. The
 * tests cover an import with is.sftp.enabled=Y, a wrong password that stops everything before any
 * job instance is created, and fileDownloadStep run alone in a job built by hand. The server is
 * stopped after each test.
 */
package org.solrinia.batch.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;
import org.solrinia.batch.JobTestSupport;
import org.solrinia.batch.configuration.BatchConfiguration;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.configuration.annotation.JobBuilderFactory;
import org.springframework.batch.core.launch.JobLauncher;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * A real SFTP server on this machine (in-process) holding SME and FD account files in /upload.
 */
@ExtendWith(OutputCaptureExtension.class)
class SftpDownloadTest extends JobTestSupport {

	@TempDir
	Path serverRoot;

	private SshServer server;

	@BeforeEach
	void startServer() throws Exception {
		server = SshServer.setUpDefaultServer();
		server.setHost("127.0.0.1");
		server.setPort(0);
		// The host key is generated into this file on first use. The file sits beside the served
		// files folder, not inside it.
		server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(serverRoot.resolve("host.key")));
		// Only the username and password set in the sftp.* properties below pass this check. The
		// wrong-password test changes sftp.password so that login fails here.
		server.setPasswordAuthenticator((user, password, session) -> user.equals("batch") && password.equals("secret"));
		server.setSubsystemFactories(List.of(new SftpSubsystemFactory()));
		Path upload = Files.createDirectories(serverRoot.resolve("files/upload"));
		// The virtual root is the files folder, so the remote path /upload set below maps to
		// files/upload.
		server.setFileSystemFactory(new VirtualFileSystemFactory(serverRoot.resolve("files")));
		// The server must be started before getPort is read below, because port 0 is only replaced
		// by the real port on start.
		server.start();

		writeFile(upload, "customer_sme", List.of(), Map.of("lcin", "L1", "customer_fullname", "Alpha Pte", "cntry_cde", "SG", "business_dt", DAY));
		writeFile(upload, "fd_account", List.of(), Map.of("lcin", "L1", "acct_num", "F1", "cntry_cde", "SG", "business_dt", DAY));

		System.setProperty("sftp.host", "127.0.0.1");
		System.setProperty("sftp.port", String.valueOf(server.getPort()));
		System.setProperty("sftp.username", "batch");
		System.setProperty("sftp.password", "secret");
		System.setProperty("sftp.remote.location", "/upload");
		System.setProperty("execute.hadoop.assoc.job", "N");
	}

	@AfterEach
	void stopServer() throws Exception {
		server.stop(true);
	}

	@Test
	void importFetchesTheRemoteFilesFirstAndLoadsThem() {
		System.setProperty("is.sftp.enabled", "Y");

		run("--execute.complete.import=Y");

		assertEquals(1, count("select count(*) from hdp_customer_sme where lcin='L1'"));
		assertEquals(1, count("select count(*) from hdp_fd_account where acct_num='F1'"));
	}

	@Test
	void aWrongPasswordFailsTheDownloadAndNoImportRuns(CapturedOutput output) {
		System.setProperty("is.sftp.enabled", "Y");
		System.setProperty("sftp.password", "wrong");

		run("--execute.complete.import=Y");

		// The failed download happens before any job is launched, so the job instance table stays
		// empty.
		assertEquals(0, count("select count(*) from batch_job_instance"));
		// The logged error names both the host and the remote location that were tried.
		assertTrue(output.getAll().contains("error sftp download from 127.0.0.1:/upload"));
		// No file reaches the local import folder when the login fails.
		assertTrue(importDir.toFile().list().length == 0);
	}

	@Test
	void fileDownloadStepFetchesTheFilesInAJob() throws Exception {
		try (ConfigurableApplicationContext context = start()) {
			// A one-step job is built here from the configured fileDownloadStep bean and run with
			// empty parameters, so the step is checked without the rest of the import.
			BatchStatus status = context.getBean(JobLauncher.class)
					.run(context.getBean(JobBuilderFactory.class).get("downloadJob").start(context.getBean(BatchConfiguration.class).fileDownloadStep()).build(), new JobParameters())
					.getStatus();
			assertEquals(BatchStatus.COMPLETED, status);
		}
		// The names are sorted because File.list gives no fixed order.
		assertEquals(List.of("x_customer_sme_01.csv", "x_fd_account_01.csv"), List.of(importDir.toFile().list()).stream().sorted().toList());
	}

}
