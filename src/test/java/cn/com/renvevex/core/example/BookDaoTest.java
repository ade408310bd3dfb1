/*
 * Integration tests for BookDao against the in-memory database from ExampleConfig. Spring rolls
 * back each transactional test, so every test sees exactly the six books saved in saveBooks: five
 * by author A with titles inserted in the scrambled order c, a, e, b, d, and one titled z by
 * author B. The sorting and paging assertions rely on that insert order differing from title
 * order.
 */
package cn.com.renvevex.core.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.com.renvevex.core.utils.Page;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = ExampleConfig.class)
@Transactional
public class BookDaoTest {

	@Autowired
	private BookDao dao;

	private List<Criterion> byAuthorA;

	@Before
	public void saveBooks() {
		for (String title : Arrays.asList("c", "a", "e", "b", "d")) {
			dao.save(new Book(title, "A"));
		}
		dao.save(new Book("z", "B"));
		// A new mutable list is built before every test, so each test starts from the single
		// author filter.
		byAuthorA = new ArrayList<Criterion>(Collections.singletonList(Restrictions.eq("author", "A")));
	}

	/** Writes the session to the database and forgets it, so the next read goes to the database. */
	private void flushAndClear() {
		// Flush has to come first: clearing alone would throw away pending inserts and updates
		// without writing them.
		dao.getSession().flush();
		dao.getSession().clear();
	}

	private static List<String> titles(List<Book> books) {
		List<String> titles = new ArrayList<String>();
		for (Book book : books) {
			titles.add(book.getTitle());
		}
		return titles;
	}

	@Test
	public void savesUpdatesLoadsAndDeletes() {
		// getId is unboxed to int, and an int cannot box to Long, so the later queryById(id)
		// resolves to the queryById(int, String...) overload.
		int id = dao.save(new Book("Hibernate", "Gavin")).getId();
		flushAndClear();
		Book book = dao.queryById(id);
		assertEquals("Hibernate", book.getTitle());

		book.setTitle("Hibernate 5");
		dao.update(book);
		flushAndClear();
		assertEquals("Hibernate 5", dao.queryById(id).getTitle());

		// Clearing here leaves no persistent Book with this id in the session; attaching a second
		// instance with the same id would otherwise clash.
		flushAndClear();
		Book detached = new Book("Spring", "Rod");
		detached.setId(id);
		dao.saveOrUpdate(detached);
		flushAndClear();
		// The detached copy replaced both fields, so a search by the new author finds the original
		// id.
		assertEquals(Integer.valueOf(id), dao.queryByExample(new Book(null, "Rod")).getId());

		dao.delete(id);
		flushAndClear();
		// After the delete, both lookups give null instead of throwing.
		assertNull(dao.queryById(id));
		assertNull(dao.queryByExample(new Book(null, "Rod")));
	}

	@Test
	public void queriesWithCriterionsHqlAndSql() {
		// Sorting on title with false gives descending order, the reverse of the ascending titles
		// a to e.
		assertEquals(Arrays.asList("e", "d", "c", "b", "a"), titles(dao.findList(byAuthorA, "title", false)));
		assertEquals(5, dao.getTotalCount(byAuthorA));
		// With no criterions the count covers all six rows, including the one by author B.
		assertEquals(6, dao.getTotalCount());

		// The positional parameters select author A and titles before c, which leaves a and b.
		assertEquals(Arrays.asList("a", "b"), titles(dao.queryForList("from Book where author = ? and title < ? order by title", new Object[] { "A", "c" })));
		assertEquals("z", dao.queryForObject("from Book where author = ?", new Object[] { "B" }).getTitle());

		// Flushing first makes sure the inserts from saveBooks are in the database when the native
		// SQL runs.
		flushAndClear();
		Object count = dao.createSQLQuery("select count(*) from Book where author = ?", "A").uniqueResult();
		// The native count comes back as a BigInteger, so the expected value has to be a
		// BigInteger too.
		assertEquals(BigInteger.valueOf(5), count);
	}

	@Test
	public void pagesWithCriterionsBeanAndProjection() {
		Page<Book> page = new Page<Book>();
		page.setPageSize(2);
		page.setOrderBy(Collections.singletonList("title"));
		page.setOrderDir(Collections.singletonList("asc"));
		// Page 1 of size 2 in ascending title order gives a and b, and the same call also stores
		// the total count of all five matching rows in the page.
		assertEquals(Arrays.asList("a", "b"), titles(dao.findList(byAuthorA, page)));
		assertEquals(5, page.getTotalRowCount());
		page.setPageNo(2);
		// Only pageNo changes, so the page now holds rows 3 and 4 of a to e.
		assertEquals(Arrays.asList("c", "d"), titles(dao.findList(byAuthorA, page)));

		Page<Book> beanPage = new Page<Book>();
		beanPage.setPageSize(2);
		beanPage.setPageNo(3);
		beanPage.setOrderBy(Collections.singletonList("title"));
		beanPage.setOrderDir(Collections.singletonList("desc"));
		// The example Book filters on author A; in descending order e, d, c, b, a, page 3 of size
		// 2 holds only the fifth row.
		assertEquals(Arrays.asList("a"), titles(dao.findList(new Book(null, "A"), beanPage)));
		assertEquals(5, beanPage.getTotalRowCount());

		Page<Book> projected = new Page<Book>();
		projected.setPageSize(3);
		projected.setOrderBy(Collections.singletonList("title"));
		projected.setOrderDir(Collections.singletonList("asc"));
		// Only title is projected, under the alias title; the rows come back as Books with just
		// the title filled, which is why the id below is null.
		List<Book> books = dao.findList(byAuthorA, Projections.projectionList().add(Projections.property("title"), "title"), projected);
		assertEquals(Arrays.asList("a", "b", "c"), titles(books));
		assertNull(books.get(0).getId());
		assertEquals(5, projected.getTotalRowCount());
	}
}
