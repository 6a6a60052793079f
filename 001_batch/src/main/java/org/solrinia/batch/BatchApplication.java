package org.solrinia.batch;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the program. The jobs are launched by BatchConfiguration's executeJobs bean while the
 * context starts, according to the job switches given as application arguments.
 */
@SpringBootApplication
public class BatchApplication {

	public static void main(String[] args) {
		SpringApplication.run(BatchApplication.class, args);
	}

}
