/*
 * Spring configuration wiring an in-memory H2 database, a Hibernate SessionFactory that maps Book,
 * a Hibernate transaction manager and the BookDao bean used by BookExample and BookDaoTest.
 */
package cn.com.renvevex.core.example;

import java.util.Properties;

import javax.sql.DataSource;

import org.hibernate.SessionFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;

/**
 * 示例Spring配置：内存H2数据库、Hibernate SessionFactory、事务管理器和DAO
 *
 */
@Configuration
public class ExampleConfig {

	@Bean
	public DataSource dataSource() {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive until the JVM exits instead of
		// dropping it when its last connection closes.
		return new DriverManagerDataSource("jdbc:h2:mem:example;DB_CLOSE_DELAY=-1", "sa", "");
	}

	@Bean
	public LocalSessionFactoryBean sessionFactory() {
		LocalSessionFactoryBean factory = new LocalSessionFactoryBean();
		// Inside a @Configuration class this call returns the singleton dataSource bean, not a
		// second data source.
		factory.setDataSource(dataSource());
		factory.setAnnotatedClasses(Book.class);
		Properties properties = new Properties();
		properties.setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect");
		// create builds the schema from the annotated classes at startup, so every run starts with
		// empty tables.
		properties.setProperty("hibernate.hbm2ddl.auto", "create");
		factory.setHibernateProperties(properties);
		return factory;
	}

	@Bean
	public HibernateTransactionManager transactionManager(SessionFactory sessionFactory) {
		return new HibernateTransactionManager(sessionFactory);
	}

	@Bean
	public BookDao bookDao() {
		return new BookDao();
	}
}
