/*
 * Minimal JPA entity for the DAO examples and tests: an integer id generated on insert, plus title
 * and author strings.
 */
package cn.com.renvevex.core.example;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * 示例实体：图书
 *
 */
@Entity
public class Book {

	/**
	 * The id is null until Hibernate assigns it on save; projected rows in BookDaoTest also come
	 * back with a null id.
	 */
	@Id
	@GeneratedValue
	private Integer id;

	private String title;

	private String author;

	/**
	 * Hibernate needs this no-argument constructor to build instances from rows.
	 */
	public Book() {
	}

	public Book(String title, String author) {
		this.title = title;
		this.author = author;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	@Override
	public String toString() {
		// BookExample prints books through this, for example Book[1, c, A].
		return "Book[" + id + ", " + title + ", " + author + "]";
	}
}
